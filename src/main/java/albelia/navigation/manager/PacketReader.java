package albelia.navigation.manager;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.internal.ads.f1_2;
import com.google.android.gms.internal.ads.m5_2;
import com.google.android.gms.internal.ads.tx;
import com.google.android.gms.internal.ads.ww0;
import com.google.android.gms.internal.ads.y0_2;

import java.io.EOFException;

/**
 * Reassembles packets from page segments. The toolbar constructor reuses the
 * same fields as toolbar navigation settings.
 */
public final class PacketReader {
    public m5_2 pageHeader;
    public final Object payloadBuffer;
    public int segmentIndex;
    public boolean packetPending;
    public int lacingBytes;

    public PacketReader() {
        pageHeader = new m5_2();
        // Buffer capacity is fixed. A segmentIndex of -1 means no page header has been read yet.
        payloadBuffer = new ww0(0, new byte[65025]);
        segmentIndex = -1;
    }

    /**
     * Returns true once a whole packet is in payloadBuffer. Returns false when the input ends or
     * no valid page header follows. A packet that was already returned is discarded at the start
     * of the next call.
     */
    public final boolean readPacket(f1_2 input) throws tx {
        boolean packetPending = this.packetPending;
        Object payloadBuffer = this.payloadBuffer;
        if (packetPending) {
            this.packetPending = false;
            ((ww0) payloadBuffer).f(0);
        }
        while (true) {
            boolean pending = this.packetPending;
            boolean complete = true;
            if (pending) {
                return true;
            }
            int segmentIndex = this.segmentIndex;
            m5_2 pageHeader = this.pageHeader;
            // At the start of a page the header is read and skipped. If the page continues a
            // packet from an earlier page while the buffer is empty, that leading partial packet
            // is skipped too.
            if (segmentIndex < 0) {
                if (!pageHeader.b(input, -1L) || !pageHeader.a(input, true)) {
                    return false;
                }
                int bytesToSkip = pageHeader.d;
                if ((pageHeader.a & 1) == 1 && ((ww0) payloadBuffer).c == 0) {
                    bytesToSkip += calculatePacketSize(0);
                    // Resumes after the segments just counted, at the first new packet.
                    segmentIndex = this.lacingBytes;
                } else {
                    segmentIndex = 0;
                }
                try {
                    if (false) {
                        throw (EOFException) null;
                    }
                    ((y0_2) input).e(bytesToSkip);
                } catch (EOFException e) {
                    return false;
                }
                this.segmentIndex = segmentIndex;
            }
            int size = calculatePacketSize(segmentIndex);
            // lacingBytes now holds how many segments calculatePacketSize consumed.
            int nextSegment = this.segmentIndex + this.lacingBytes;
            if (size > 0) {
                ww0 buffer = (ww0) payloadBuffer;
                buffer.d(buffer.c + size);
                byte[] data = buffer.a;
                int limit = buffer.c;
                try {
                    if (false) {
                        throw (EOFException) null;
                    }
                    ((y0_2) input).N(data, limit, size, false);
                } catch (EOFException e) {
                    return false;
                }
                buffer.h(buffer.c + size);
                // A final lacing value of 255 means the packet continues in the next segment.
                if (pageHeader.f[nextSegment - 1] == 255) {
                    complete = false;
                }
                this.packetPending = complete;
            }
            // After the page's last segment, -1 forces a new header read on the next pass.
            if (nextSegment == pageHeader.c) {
                nextSegment = -1;
            }
            this.segmentIndex = nextSegment;
        }
    }

    /**
     * Adds lacing values from startSegment until one is below 255 or the page runs out, and stores
     * the segment count in lacingBytes. Example: 255, 255, 10 gives 520 over 3 segments.
     */
    public final int calculatePacketSize(int startSegment) {
        int size = 0;
        this.lacingBytes = 0;
        int segmentLength;
        do {
            int lacingBytes = this.lacingBytes;
            int segment = startSegment + lacingBytes;
            m5_2 pageHeader = this.pageHeader;
            if (segment >= pageHeader.c) {
                return size;
            }
            lacingBytes++;
            this.lacingBytes = lacingBytes;
            segmentLength = pageHeader.f[segment];
            size += segmentLength;
        } while (segmentLength == 255);
        return size;
    }

    /**
     * Toolbar form: pageHeader stays null, so no extra listener runs. Icon ids of 0 leave the
     * toolbar icon unchanged, and packetPending true enables the drawer step.
     */
    public PacketReader(Toolbar toolbar) {
        this.payloadBuffer = toolbar;
        packetPending = true;
        segmentIndex = 0;
        lacingBytes = 0;
    }
}
