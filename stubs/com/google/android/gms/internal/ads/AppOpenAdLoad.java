// Stand-in for the ads SDK's app-open ad load (the ads SDK is not on Maven Central): load() hands
// a plain loaded ad to the callback on the main thread.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import loadcallbacks.LoadCallback;

public final class AppOpenAdLoad {
    public final LoadCallback callback;

    public AppOpenAdLoad(Context context, String adUnitId, Bundle request, int format, LoadCallback callback) {
        this.callback = callback;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoaded(new AppOpenAd()));
    }
}
