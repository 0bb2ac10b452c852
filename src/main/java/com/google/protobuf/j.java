package com.google.protobuf;

import com.google.android.gms.internal.ads.pd1;

import java.io.IOException;

/**
 * The output that EventDelegate's protobuf field writer is handed, under the name its methods use
 * (so that they stay as written): each method is one call on protobuf's CodedOutputStream c, and
 * an IOException from the stream comes out as pd1.
 */
public final class j {
    public final CodedOutputStream c;

    public j(CodedOutputStream c) {
        this.c = c;
    }

    /** writeTag */
    public void G(int fieldNumber, int wireType) throws pd1 {
        run(() -> c.writeTag(fieldNumber, wireType));
    }

    /** write(byte) */
    public void x(byte value) throws pd1 {
        run(() -> c.write(value));
    }

    /** writeBytesNoTag */
    public void z(h_2 value) throws pd1 {
        run(() -> c.writeBytesNoTag(value.bytes));
    }

    /** writeFixed64 */
    public void C(int fieldNumber, long value) throws pd1 {
        run(() -> c.writeFixed64(fieldNumber, value));
    }

    /** writeInt32NoTag */
    public void E(int value) throws pd1 {
        run(() -> c.writeInt32NoTag(value));
    }

    /** writeFixed32 */
    public void A(int fieldNumber, int value) throws pd1 {
        run(() -> c.writeFixed32(fieldNumber, value));
    }

    /** writeUInt32NoTag */
    public void H(int value) throws pd1 {
        run(() -> c.writeUInt32NoTag(value));
    }

    /** writeUInt64 */
    public void I(int fieldNumber, long value) throws pd1 {
        run(() -> c.writeUInt64(fieldNumber, value));
    }

    interface Write {
        void run() throws IOException;
    }

    static void run(Write write) throws pd1 {
        try {
            write.run();
        } catch (IOException e) {
            throw new pd1(e);
        }
    }
}
