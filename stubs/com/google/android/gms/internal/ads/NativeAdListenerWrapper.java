// Stand-in for the ads SDK's wrapper of a native-ad loaded listener (the ads SDK is not on Maven
// Central).
package com.google.android.gms.internal.ads;

import nativead.NativeAdBuilder;

public final class NativeAdListenerWrapper {
    public final int kind;
    public final NativeAdBuilder.OnNativeAdLoadedListener listener;

    public NativeAdListenerWrapper(int kind, NativeAdBuilder.OnNativeAdLoadedListener listener) {
        this.kind = kind;
        this.listener = listener;
    }
}
