/*
 * Reacts to an interstitial's full-screen events: showing sets the shared showingFullScreenAd
 * flag, while a dismissal or a failed show drops the owner's stored ad so it is not shown again.
 */
package app.ads;

import android.util.Log;

import adcore.AdFailure;

import config.AdConfig;

import fullscreen.FullScreenCallback;

public final class InterstitialShowCallback extends FullScreenCallback {
	public final InterstitialCallback owner;
	@Override
	public final void onDismissed() {
		AdConfig.showingFullScreenAd=false;
		owner.ad.interstitialAd=null;
		Log.d("AdmobInterstitial","interstitial dismissed");
		// Runs after the flag and the stored ad are cleared, so the owner sees no ad when it
		// reacts.
		owner.ad.onAdDismissed();
	}
	@Override
	public final void onFailedToShow(final AdFailure adError) {
		Log.d("ContentValues",adError.toString());
		owner.ad.interstitialAd=null;
		Log.w("AdmobInterstitial","interstitial failed to show full screen \t message: "+adError.message+" \tcode: "+adError.code);
	}
	@Override
	public final void onShowed() {
		AdConfig.showingFullScreenAd=true;
		Log.d("AdmobInterstitial","interstitial showed");
	}
	public InterstitialShowCallback(final InterstitialCallback owner) {
		this.owner=owner;
	}
}
