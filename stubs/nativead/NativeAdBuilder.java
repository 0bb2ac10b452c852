// Stand-in for the ads SDK's loaded native ad (the ads SDK is not on Maven Central): a plain ad
// object, and the listener that is told when one has loaded.
package nativead;

public final class NativeAdBuilder {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAdBuilder nativeAd);
    }
}
