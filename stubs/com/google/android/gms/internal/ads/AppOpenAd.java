// Stand-in for the ads SDK's loaded app-open ad (the ads SDK is not on Maven Central): a plain ad
// that, shown on an activity, reports to its full-screen callback on the main thread that it
// showed and was then dismissed; it cannot show without an activity.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import adcore.AdFailure;
import fullscreen.FullScreenCallback;

public final class AppOpenAd {
    public static final class Callbacks {
        public FullScreenCallback fullScreenCallback;
    }

    public final Callbacks callbacks = new Callbacks();

    public void show(Activity activity) {
        FullScreenCallback callback = callbacks.fullScreenCallback;
        Handler main = new Handler(Looper.getMainLooper());
        if (activity == null) {
            main.post(() -> callback.onFailedToShow(new AdFailure(1, "no activity to show the ad on")));
            return;
        }
        main.post(callback::onShowed);
        main.post(callback::onDismissed);
    }
}
