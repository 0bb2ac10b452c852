// Stand-in for the ads SDK's media input (the ads SDK is not on Maven Central): bytes read in
// order, with a peek position that runs ahead of the read position until reset.
package com.google.android.gms.internal.ads;

public interface ExtractorInput {
    /** Copies the next length bytes after the peek position, or returns false if fewer remain. */
    boolean peek(byte[] target, int offset, int length);

    void resetPeek();

    long position();

    /** Skips length bytes and resets the peek position, or returns false if fewer remain. */
    boolean skip(int length);
}
