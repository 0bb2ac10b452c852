// Stand-in for the ads SDK's ad loader builder (the ads SDK is not on Maven Central). Its
// delegate takes the loader's settings; the SDK sets them across a binder, hence RemoteException.
package adsdk;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.NativeAdListenerWrapper;
import com.google.android.gms.internal.ads.NativeAdOptions;

import adcore.AdEventListener;

public final class AdLoaderBuilder {
    public static final class Delegate {
        public NativeAdListenerWrapper nativeAdListener;
        public NativeAdOptions nativeAdOptions;

        public void addNativeAdListener(NativeAdListenerWrapper listener) throws RemoteException {
            nativeAdListener = listener;
        }

        public void setNativeAdOptions(NativeAdOptions options) throws RemoteException {
            nativeAdOptions = options;
        }
    }

    public final Delegate delegate = new Delegate();
    public AdEventListener adListener;

    public AdLoaderBuilder(Context context, String adUnitId) {
    }

    public AdLoaderBuilder withAdListener(AdEventListener listener) {
        adListener = listener;
        return this;
    }

    public NativeAdLoader build() {
        return new NativeAdLoader(delegate.nativeAdListener);
    }
}
