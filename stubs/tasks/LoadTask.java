// Stand-in for the ads SDK's background ad load (the ads SDK is not on Maven Central): run() loads
// the ad as AppOpenAdLoad does.
package tasks;

import android.content.Context;

import com.google.android.gms.internal.ads.AppOpenAdLoad;

import adsdk.AdRequest;
import loadcallbacks.LoadCallback;

public final class LoadTask implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdRequest request;
    public final LoadCallback callback;
    public final int format;

    public LoadTask(Context context, String adUnitId, AdRequest request, LoadCallback callback, int format, int flags) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
        this.format = format;
    }

    @Override
    public void run() {
        new AppOpenAdLoad(context, adUnitId, request.data, format, callback).load();
    }
}
