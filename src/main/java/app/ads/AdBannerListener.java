/*
 * Routes ad events to one of two behaviours, chosen by the kind given at construction. For
 * banners, a click sets the shared AdConfig.showingFullScreenAd flag and a close clears it. For
 * native ads, a failure clears the owner's loading flag so a later load can start. Any other kind
 * ignores every event.
 */
package app.ads;

import android.util.Log;

import com.telritro.admobmanager.adformat.AdmobNatif;

import adcore.AdEventListener;
import adcore.AdFailure;

import config.AdConfig;

public final class AdBannerListener extends AdEventListener {
	/** 0 handles banner events, 1 handles native ad events. */
	public final int kind;
	/**
	 * Only read when kind is 1, where it is cast to AdmobNatif; any other owner type there would
	 * throw ClassCastException.
	 */
	public final androidx.lifecycle.DefaultLifecycleObserver owner;
	@Override
	public final void onAdClosed() {
		switch (kind) {
		case 0:
			AdConfig.showingFullScreenAd=false;
			Log.d("AdmobBanner","banner closed");
			return;
		default:
			/* Do nothing. */
		}
	}
	@Override
	public final void onAdFailed(final AdFailure adError) {
		switch (kind) {
		case 1:
			Log.w("AdmobNatif","natif ad failed to show full screen \t message: "+adError.message+" \tcode: "+adError.code);
			((AdmobNatif)owner).loading=false;
			return;
		default:
			/* Do nothing. */
		}
	}
	@Override
	public final void onAdClicked() {
		switch (kind) {
		case 0:
			AdConfig.showingFullScreenAd=true;
			Log.d("AdmobBanner","banner clicked");
			return;
		default:
			/* Do nothing. */
		}
	}
	public AdBannerListener(final androidx.lifecycle.DefaultLifecycleObserver owner, final int longass) {
		kind=longass;
		this.owner=owner;
	}
}
