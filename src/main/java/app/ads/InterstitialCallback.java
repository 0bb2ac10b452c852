/*
 * Receives the result of an interstitial load for an AdmobInterstitial. Either outcome clears its
 * loading flag, and a failure also drops any stored ad. A success stores the ad with its load time
 * and hooks an InterstitialShowCallback into the ad's remote host, so later show and dismiss
 * events reach the owner.
 */
package app.ads;

import android.os.RemoteException;
import android.util.Log;

import com.telritro.admobmanager.adformat.AdmobInterstitial;
import com.google.android.gms.internal.ads.LoadedInterstitial;

import java.util.Date;

import adsutil.AdLog;

import adcore.AdFailure;

import internal.RemoteCallback;
import internal.RemoteCallbackHost;

import interstitials.Interstitial;

import loadcallbacks.LoadCallback;

public final class InterstitialCallback extends LoadCallback {
	public final AdmobInterstitial ad;
	@Override
	public final void onLoadFailed(final AdFailure adError) {
		ad.loading=false;
		ad.interstitialAd=null;
		Log.w("AdmobInterstitial","interstitial failed to load \t message: "+adError.message+" \tcode: "+adError.code);
	}
	@Override
	public final void onLoaded(final Object result) {
		final Interstitial loadedAd=(Interstitial)result;
		Log.d("AdmobInterstitial","interstitial loaded");
		ad.loading=false;
		ad.interstitialAd=loadedAd;
		ad.loadedTimeMillis=new Date().getTime();
		// Attaches show and dismiss handling through InterstitialShowCallback to the loaded ad; this
		// is skipped when it has no remote host.
		final InterstitialShowCallback listener=new InterstitialShowCallback(this);
		final LoadedInterstitial internalAd=(LoadedInterstitial)loadedAd;
		// A RemoteException while registering is only logged, so the ad stays stored but has no
		// show or dismiss handling.
		try {
			final RemoteCallbackHost remote=internalAd.remote;
			if (remote!=null) {
				remote.setCallback(new RemoteCallback(listener));
			}
		} catch (final RemoteException ex) {
			AdLog.i("#007 Could not call remote method.",ex);
		}
	}
	public InterstitialCallback(final AdmobInterstitial ad) {
		this.ad=ad;
	}
}
