// Stand-in for the ads SDK's interstitial ad (the ads SDK is not on Maven Central): a load hands a
// plain loaded ad to the callback on the main thread.
package interstitials;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.LoadedInterstitial;

import adsdk.AdRequest;
import loadcallbacks.LoadCallback;

public abstract class Interstitial {
    public static void load(Context context, String adUnitId, AdRequest request, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoaded(new LoadedInterstitial()));
    }
}
