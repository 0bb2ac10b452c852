/*
 * Completes an AdManager load started by loadAd. Both outcomes clear the manager's loading flag so
 * another load can start. A success stores the open ad and stamps loadedTime, which the freshness
 * checks in loadAd and showAd measure against.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.internal.ads.AppOpenAd;

import java.util.Date;

import adcore.AdFailure;

import loadcallbacks.LoadCallback;

public final class OpenAdLoadCallback extends LoadCallback {
	public final AdManager manager;
	@Override
	public final void onLoadFailed(final AdFailure adError) {
		manager.loading=false;
		Log.w("AdmobOpenAd","open ad failed to load \t message: "+adError.message+" \tcode: "+adError.code);
	}
	@Override
	public final void onLoaded(final Object ad) {
		manager.ad=(AppOpenAd)ad;
		manager.loading=false;
		manager.loadedTime=new Date().getTime();
		Log.d("AdmobOpenAd","open ad is loaded");
	}
	public OpenAdLoadCallback(final AdManager manager) {
		this.manager=manager;
	}
}
