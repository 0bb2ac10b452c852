// Stand-in for the ads SDK's media parsing exception (the ads SDK is not on Maven Central).
package com.google.android.gms.internal.ads;

import java.io.IOException;

public final class ParserException extends IOException {
    public ParserException(String message) {
        super(message);
    }
}
