// Stand-in for the ads SDK's ad-size helper type (the ads SDK is not on Maven Central); the app
// only reads the shared instance.
package com.google.android.gms.internal.ads;

public final class yw0 {
}
