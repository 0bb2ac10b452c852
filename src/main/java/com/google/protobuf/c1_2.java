package com.google.protobuf;

import com.google.android.gms.internal.ads.pd1;

/**
 * How EventDelegate.writeMessage and writeGroup write a message body: the message's own writeTo.
 */
public final class c1_2 {
    public void h(b_2 message, CodedOutputStream output) throws pd1 {
        j.run(() -> message.message.writeTo(output));
    }
}
