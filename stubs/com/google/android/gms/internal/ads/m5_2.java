// Stand-in for the ads SDK's Ogg page header (the ads SDK is not on Maven Central). A page starts
// with "OggS", version 0, the header type flags, granule position, serial number, sequence
// number and checksum, then the segment count and one lacing value per segment (27 + count bytes).
package com.google.android.gms.internal.ads;

public final class m5_2 {
    /** Header type flags; bit 0: the page continues a packet from the previous page. */
    public int a;
    /** Segment count. */
    public int c;
    /** Header size in bytes. */
    public int d;
    /** Lacing values, one per segment. */
    public final int[] f = new int[255];
    private final byte[] scratch = new byte[255];

    /**
     * Moves input to the next capture pattern (not past limit, if it is not -1). Returns false if
     * the input ends first.
     */
    public boolean b(f1_2 input, long limit) {
        input.resetPeek();
        while ((limit == -1 || input.position() + 4 <= limit) && input.peek(scratch, 0, 4)) {
            input.resetPeek();
            if (isCapturePattern()) {
                return true;
            }
            input.skip(1);
        }
        return false;
    }

    /**
     * Peeks the page header at input's position into these fields. Returns false if the input ends
     * first; a header without the capture pattern or with another version returns false if quiet,
     * else throws tx.
     */
    public boolean a(f1_2 input, boolean quiet) throws tx {
        input.resetPeek();
        if (!input.peek(scratch, 0, 27)) {
            return false;
        }
        if (!isCapturePattern() || scratch[4] != 0) {
            if (quiet) {
                return false;
            }
            throw new tx("Not an Ogg page header");
        }
        a = scratch[5] & 0xFF;
        c = scratch[26] & 0xFF;
        d = 27 + c;
        if (!input.peek(scratch, 0, c)) {
            return false;
        }
        for (int i = 0; i < c; i++) {
            f[i] = scratch[i] & 0xFF;
        }
        return true;
    }

    private boolean isCapturePattern() {
        return scratch[0] == 'O' && scratch[1] == 'g' && scratch[2] == 'g' && scratch[3] == 'S';
    }
}
