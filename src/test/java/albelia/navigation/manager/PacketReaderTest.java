/*
 * Builds Ogg pages by hand and checks three things about PacketReader. It skips junk before the
 * first page, joins lacing segments into packets across a page boundary, and returns false once
 * the data runs out.
 */
package albelia.navigation.manager;

import static org.junit.Assert.*;

import com.google.android.gms.internal.ads.*;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.junit.*;

public class PacketReaderTest {
    // "OggS", version 0, flags, 20 bytes, segment count, lacing values, payload of flags + 1
    private static void page(ByteArrayOutputStream out, int flags, int... lacing) {
        byte[] header = Arrays.copyOf("OggS".getBytes(), 27);
        header[5] = (byte) flags;
        header[26] = (byte) lacing.length;
        out.writeBytes(header);
        for (int size : lacing) {
            out.write(size);
        }
        for (int size : lacing) {
            byte[] payload = new byte[size];
            Arrays.fill(payload, (byte) (flags + 1));
            out.writeBytes(payload);
        }
    }

    private static String next(PacketReader reader, ByteArrayInput input) throws Exception {
        assertTrue(reader.readPacket(input));
        ParsableByteArray buffer = (ParsableByteArray) reader.payloadBuffer;
        return buffer.limit + " " + buffer.data[0] + " " + buffer.data[buffer.limit - 1];
    }

    @Test
    public void reassemblesPacketsAcrossSegmentsAndPages() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {1, 2, 3});
        page(out, 0, 255, 45, 255);
        int second = out.size();
        page(out, 1, 10, 5);
        byte[] ogg = out.toByteArray();
        // second - 255 is the first byte of page one's last segment. That 255-byte segment plus
        // the 10 bytes on page two form one 265-byte packet, with first byte 7 and last byte 2.
        ogg[second - 255] = 7;
        ogg[ogg.length - 1] = 9;
        PacketReader reader = new PacketReader();
        ByteArrayInput input = new ByteArrayInput(ogg);
        assertEquals("300 1 1", next(reader, input));
        assertEquals("265 7 2", next(reader, input));
        assertEquals("5 2 9", next(reader, input));
        assertFalse(reader.readPacket(input));
        // a page that continues a packet starts a new reader at its next packet
        assertEquals("5 2 9", next(new PacketReader(), new ByteArrayInput(Arrays.copyOfRange(ogg, second, ogg.length))));
        // Page one starts at offset 3 with 30 header and lacing bytes, so the first 100 bytes hold
        // only 67 of the 300-byte first packet and nothing is returned.
        assertFalse(new PacketReader().readPacket(new ByteArrayInput(Arrays.copyOf(ogg, 100))));
    }
}
