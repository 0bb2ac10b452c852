package com.google.protobuf;

/**
 * A protobuf message under the name that EventDelegate.writeMessage and writeGroup take.
 */
public final class b_2 {
    public final MessageLite message;

    public b_2(MessageLite message) {
        this.message = message;
    }

    /** The message's serialized size. */
    public int f(c1_2 schema) {
        return message.getSerializedSize();
    }
}
