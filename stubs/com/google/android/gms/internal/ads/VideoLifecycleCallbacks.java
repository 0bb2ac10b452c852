// Stand-in for the ads SDK's video lifecycle callbacks type (the ads SDK is not on Maven Central).
package com.google.android.gms.internal.ads;

public class VideoLifecycleCallbacks {
}
