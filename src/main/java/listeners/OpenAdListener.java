package listeners;

import android.util.Log;
import android.view.View;

import com.telritro.admobmanager.adformat.AdmobBanner;

import banners.BannerHolder;

/**
 * Handed to AdManager.showAd by the screen that has a banner: holder is its BannerHolder, whose
 * banner the open-app ad hides while it shows.
 */
public final class OpenAdListener {
    public final Object holder;

    public OpenAdListener(Object holder) {
        this.holder = holder;
    }

    /** The open-app ad is gone: the banner it hid is shown again. */
    public void onOpenAdFinished() {
        AdmobBanner banner = ((BannerHolder) holder).banner;
        if (banner != null && banner.adView != null) {
            banner.adView.setVisibility(View.VISIBLE);
            Log.d("AdmobBanner", "banner shown");
        }
    }
}
