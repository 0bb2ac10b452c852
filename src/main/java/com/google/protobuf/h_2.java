package com.google.protobuf;

/**
 * A ByteString under the name that EventDelegate.writeBytes takes.
 */
public final class h_2 {
    public final ByteString bytes;

    public h_2(ByteString bytes) {
        this.bytes = bytes;
    }
}
