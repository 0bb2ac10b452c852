package app.ads;

import android.util.Log;

import com.google.android.gms.internal.ads.wv0;

import config.AdConfig;

import fullscreen.FullScreenCallback;

public final class InterstitialCallback2 extends FullScreenCallback {
	public final InterstitialCallback owner;
	@Override
	public final void onDismissed() {
		// Lets AdManager.showAd show open ads again.
		AdConfig.showingFullScreenAd=false;
		// Drops the used ad on dismissal, so the same ad is not shown twice.
		owner.ad.interstitialAd=null;
		Log.d("AdmobInterstitial","interstitial dismissed");
		owner.ad.onAdDismissed();
	}
	@Override
	public final void onFailedToShow(final wv0 adError) {
		Log.d("ContentValues",adError.toString());
		// The failed ad is dropped as well.
		owner.ad.interstitialAd=null;
		Log.w("AdmobInterstitial","interstitial failed to show full screen \t message: "+(String)adError.A+" \tcode: "+adError.z);
	}
	@Override
	public final void onShowed() {
		AdConfig.showingFullScreenAd=true;
		Log.d("AdmobInterstitial","interstitial showed");
	}
	public InterstitialCallback2(final InterstitialCallback owner) {
		this.owner=owner;
	}
}
