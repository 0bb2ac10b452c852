package update;

import android.util.Log;

import com.telritro.admobmanager.adformat.AdmobNatif;

import java.util.Date;

import nativead.NativeAdBuilder;

/**
 * The app's merged listener; kind selects the job and target is what it acts on.
 * Kind 4: a native ad has loaded for the target AdmobNatif.
 */
public final class CheatClickListener implements NativeAdBuilder.OnNativeAdLoadedListener {
    public final int kind;
    public final Object target;

    public CheatClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onNativeAdLoaded(NativeAdBuilder nativeAd) {
        switch (kind) {
            case 4: {
                AdmobNatif natif = (AdmobNatif) target;
                natif.nativeAd = nativeAd;
                natif.loadedTimeMillis = new Date().getTime();
                natif.loading = false;
                Log.d("AdmobNatif", "natif ad loaded");
                return;
            }
            default:
        }
    }
}
