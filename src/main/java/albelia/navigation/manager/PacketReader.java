/*
 * Reads one packet per call from paged input. readPacket walks a page's lacing values and appends
 * each segment's bytes to payloadBuffer until a lacing value below 255 ends the packet.
 * segmentIndex, lacingBytes and packetPending carry the read position across calls, and
 * calculatePacketSize sets lacingBytes as a side effect that readPacket then uses to advance. A
 * call made after a packet was returned first empties the buffer.
 */
package albelia.navigation.manager;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.internal.ads.ExtractorInput;
import com.google.android.gms.internal.ads.OggPageHeader;
import com.google.android.gms.internal.ads.ParserException;
import com.google.android.gms.internal.ads.ParsableByteArray;
import com.google.android.gms.internal.ads.ByteArrayInput;

import java.io.EOFException;

/**
 * Reassembles packets from page segments. The toolbar constructor reuses the
 * same fields as toolbar navigation settings.
 */
public final class PacketReader {
    public OggPageHeader pageHeader;
    public final Object payloadBuffer;
    /**
     * -1 means no page header has been read, so the next loop turn reads one. Otherwise it is the
     * next lace to read in the current page.
     */
    public int segmentIndex;
    public boolean packetPending;
    /**
     * Number of lacing values consumed by the last calculatePacketSize call.
     */
    public int lacingBytes;

    public PacketReader() {
        pageHeader = new OggPageHeader();
        payloadBuffer = new ParsableByteArray(0, new byte[65025]);
        segmentIndex = -1;
    }

    public final boolean readPacket(ExtractorInput input) throws ParserException {
        boolean packetPending = this.packetPending;
        Object payloadBuffer = this.payloadBuffer;
        // A packet was returned last time, so the buffer is emptied before the next one is
        // collected.
        if (packetPending) {
            this.packetPending = false;
            ((ParsableByteArray) payloadBuffer).reset(0);
        }
        while (true) {
            boolean pending = this.packetPending;
            boolean complete = true;
            if (pending) {
                return true;
            }
            int segmentIndex = this.segmentIndex;
            OggPageHeader pageHeader = this.pageHeader;
            if (segmentIndex < 0) {
                if (!pageHeader.skipToNextPage(input, -1L) || !pageHeader.populate(input, true)) {
                    return false;
                }
                int bytesToSkip = pageHeader.headerSize;
                // Continued-packet flag with an empty buffer means the leading segments belong to
                // a packet whose start was never read. Those bytes are skipped along with the
                // header: laces [255,10,20] add 265 and reading starts at segment 2.
                if ((pageHeader.type & 1) == 1 && ((ParsableByteArray) payloadBuffer).limit == 0) {
                    bytesToSkip += calculatePacketSize(0);
                    segmentIndex = this.lacingBytes;
                } else {
                    segmentIndex = 0;
                }
                try {
                    ((ByteArrayInput) input).skipFully(bytesToSkip);
                } catch (EOFException e) {
                    return false;
                }
                this.segmentIndex = segmentIndex;
            }
            int size = calculatePacketSize(segmentIndex);
            // Uses this.segmentIndex, which the branch above has already updated, plus the lace
            // count just measured.
            int nextSegment = this.segmentIndex + this.lacingBytes;
            // A zero-length packet, such as a single lace of 0, appends nothing and leaves
            // packetPending false, so it is skipped rather than returned.
            if (size > 0) {
                ParsableByteArray buffer = (ParsableByteArray) payloadBuffer;
                buffer.ensureCapacity(buffer.limit + size);
                byte[] data = buffer.data;
                int limit = buffer.limit;
                try {
                    ((ByteArrayInput) input).readFully(data, limit, size, false);
                } catch (EOFException e) {
                    return false;
                }
                buffer.setLimit(buffer.limit + size);
                // A final lacing value of 255 means the packet continues in the next segment.
                if (pageHeader.laces[nextSegment - 1] == 255) {
                    complete = false;
                }
                this.packetPending = complete;
            }
            // Past the last lace the index becomes -1, so the next turn reads the following page
            // header.
            if (nextSegment == pageHeader.pageSegmentCount) {
                nextSegment = -1;
            }
            this.segmentIndex = nextSegment;
        }
    }

    /**
     * Sums lacing values from startSegment until one is below 255 or the page runs out. Laces
     * [255,255,7] from 0 give 517 with lacingBytes 3, while a lone [255] gives 255 with
     * lacingBytes 1: a packet that continues past the page.
     */
    public final int calculatePacketSize(int startSegment) {
        int size = 0;
        this.lacingBytes = 0;
        int segmentLength;
        do {
            int lacingBytes = this.lacingBytes;
            int segment = startSegment + lacingBytes;
            OggPageHeader pageHeader = this.pageHeader;
            if (segment >= pageHeader.pageSegmentCount) {
                return size;
            }
            lacingBytes++;
            this.lacingBytes = lacingBytes;
            segmentLength = pageHeader.laces[segment];
            size += segmentLength;
        } while (segmentLength == 255);
        return size;
    }

    /**
     * Toolbar form: packetPending true lets mode 0 clicks open the drawer, and segmentIndex and
     * lacingBytes serve as back and top-level icon resources. pageHeader stays null.
     */
    public PacketReader(Toolbar toolbar) {
        this.payloadBuffer = toolbar;
        packetPending = true;
        segmentIndex = 0;
        lacingBytes = 0;
    }
}
