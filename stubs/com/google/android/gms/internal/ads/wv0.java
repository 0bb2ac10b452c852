// Stand-in for the ads SDK's show error (the ads SDK is not on Maven Central): z is the code, A
// the message.
package com.google.android.gms.internal.ads;

public final class wv0 {
    public final int z;
    public final String A;

    public wv0(int code, String message) {
        z = code;
        A = message;
    }

    @Override
    public String toString() {
        return "Error " + z + ": " + A;
    }
}
