package admob;

import android.widget.FrameLayout;

import com.telritro.admobmanager.adformat.AdmobBanner;
import com.telritro.admobmanager.adformat.AdmobInterstitial;
import com.telritro.admobmanager.adformat.AdmobNatif;

import banners.BannerHolder;
import consent.ConsentManager;
import host.ActivityHost;

/**
 * The main screen's ads: consent first, then its banner, interstitial and native ad.
 */
public final class AdmobManager extends BannerHolder {
    public final ActivityHost activity;
    public final ConsentManager consentManager;
    public AdmobInterstitial interstitial;
    public AdmobNatif natif;

    public AdmobManager(ActivityHost activity) {
        this.activity = activity;
        this.consentManager = new ConsentManager(activity);
    }

    /** Creates the banner in its container, once, when consent allows ads. */
    public void loadBanner(FrameLayout container) {
        if (banner == null && consentManager.canRequestAds()) {
            banner = new AdmobBanner(activity, container);
        }
    }
}
