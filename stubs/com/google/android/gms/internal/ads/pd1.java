// Stand-in for the ads SDK's exception that the app's protobuf field writer declares (the ads SDK
// is not on Maven Central): it carries the IOException of the protobuf stream.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public final class pd1 extends IOException {
    public pd1(IOException cause) {
        super(cause);
    }
}
