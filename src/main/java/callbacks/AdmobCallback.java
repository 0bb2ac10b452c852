package callbacks;

import android.app.Activity;
import android.widget.FrameLayout;

import admob.AdmobManager;

import com.google.android.ump.ConsentInformation;
import com.telritro.admobmanager.AdmobApplication;
import com.telritro.admobmanager.adformat.AdmobInterstitial;
import com.telritro.admobmanager.adformat.AdmobNatif;

import listeners.OpenAdListener;

/**
 * Called when consent gathering is over; kind selects the screen.
 * Kind 1 (main screen; AdmobManager, banner container, AdmobApplication): when consent allows ads,
 * the banner in its container, the interstitial and the native ad are loaded, and the open-app
 * ad will hide that banner while it shows.
 * Kind 2 (splash; AdmobSplashManager, AdmobApplication, splash activity): the open-app ad is
 * loaded; SplashTimer shows it when it ends, and the splash then hands over to the main screen.
 */
public final class AdmobCallback implements ConsentInformation.OnConsentInfoUpdateListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public AdmobCallback(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdated() {
        switch (kind) {
            case 1: {
                AdmobManager manager = (AdmobManager) first;
                if (!manager.consentManager.canRequestAds()) {
                    return;
                }
                manager.loadBanner((FrameLayout) second);
                manager.interstitial = new AdmobInterstitial(manager.activity);
                manager.natif = new AdmobNatif(manager.activity);
                ((AdmobApplication) third).appOpenAd = new OpenAdListener(manager);
                return;
            }
            case 2:
                ((AdmobApplication) second).adManager.loadAd((Activity) third);
                return;
            default:
        }
    }
}
