// Stand-in for the ads SDK's media input over a byte array (the ads SDK is not on Maven Central).
package com.google.android.gms.internal.ads;

import java.io.EOFException;

public final class ByteArrayInput implements ExtractorInput {
    private final byte[] data;
    private int position;
    private int peek;

    public ByteArrayInput(byte[] data) {
        this.data = data;
    }

    @Override
    public boolean peek(byte[] target, int offset, int length) {
        if (position + peek + length > data.length) {
            return false;
        }
        System.arraycopy(data, position + peek, target, offset, length);
        peek += length;
        return true;
    }

    @Override
    public void resetPeek() {
        peek = 0;
    }

    @Override
    public long position() {
        return position;
    }

    @Override
    public boolean skip(int length) {
        if (position + length > data.length) {
            return false;
        }
        position += length;
        peek = 0;
        return true;
    }

    /** Skips length bytes; EOFException if the input ends first. */
    public void skipFully(int length) throws EOFException {
        if (!skip(length)) {
            throw new EOFException();
        }
    }

    /**
     * Reads length bytes into target. At the very end of the input it returns false if
     * allowEndOfInput, and an input that ends part-way throws EOFException.
     */
    public boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws EOFException {
        if (position + length > data.length) {
            if (allowEndOfInput && position == data.length) {
                return false;
            }
            throw new EOFException();
        }
        System.arraycopy(data, position, target, offset, length);
        return skip(length);
    }
}
