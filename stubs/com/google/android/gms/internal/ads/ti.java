// Stand-in for an ads SDK type that MultiHolder kind 24 holds (the ads SDK is not on Maven Central).
package com.google.android.gms.internal.ads;

public class ti {
}
