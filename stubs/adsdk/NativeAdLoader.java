// Stand-in for the ads SDK's native ad loader (the ads SDK is not on Maven Central): a load hands
// a plain native ad to the app's listener on the main thread.
package adsdk;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.NativeAdListenerWrapper;

import nativead.NativeAdBuilder;

public final class NativeAdLoader {
    public final NativeAdListenerWrapper listener;

    public NativeAdLoader(NativeAdListenerWrapper listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> listener.listener.onNativeAdLoaded(new NativeAdBuilder()));
    }
}
