package banners;

import com.telritro.admobmanager.adformat.AdmobBanner;

/**
 * Owns the screen's banner, if one was created; an open-app ad hides it while it shows.
 */
public class BannerHolder {
    public AdmobBanner banner;
}
