// Stand-in for the ads SDK's Ogg page header (the ads SDK is not on Maven Central). A page starts
// with "OggS", version 0, the header type flags, granule position, serial number, sequence
// number and checksum, then the segment count and one lacing value per segment (27 + count bytes).
package com.google.android.gms.internal.ads;

public final class OggPageHeader {
    /** Header type flags; bit 0: the page continues a packet from the previous page. */
    public int type;
    /** Segment count. */
    public int pageSegmentCount;
    /** Header size in bytes. */
    public int headerSize;
    /** Lacing values, one per segment. */
    public final int[] laces = new int[255];
    private final byte[] scratch = new byte[255];

    /**
     * Moves input to the next capture pattern (not past limit, if it is not -1). Returns false if
     * the input ends first.
     */
    public boolean skipToNextPage(ExtractorInput input, long limit) {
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
     * else throws ParserException.
     */
    public boolean populate(ExtractorInput input, boolean quiet) throws ParserException {
        input.resetPeek();
        if (!input.peek(scratch, 0, 27)) {
            return false;
        }
        if (!isCapturePattern() || scratch[4] != 0) {
            if (quiet) {
                return false;
            }
            throw new ParserException("Not an Ogg page header");
        }
        type = scratch[5] & 0xFF;
        pageSegmentCount = scratch[26] & 0xFF;
        headerSize = 27 + pageSegmentCount;
        if (!input.peek(scratch, 0, pageSegmentCount)) {
            return false;
        }
        for (int i = 0; i < pageSegmentCount; i++) {
            laces[i] = scratch[i] & 0xFF;
        }
        return true;
    }

    private boolean isCapturePattern() {
        return scratch[0] == 'O' && scratch[1] == 'g' && scratch[2] == 'g' && scratch[3] == 'S';
    }
}
