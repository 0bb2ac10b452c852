/*
 * Handles the end of an open ad shown by AdManager.showAd. On a dismissal or a failed show, it
 * drops the used ad, clears the shared showingFullScreenAd flag and starts loading the next ad. It
 * then resumes the caller through dismissCallback and adListener, and both paths run these steps
 * in the same order.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import adcore.AdFailure;

import completion.CompletionCallback;

import config.AdConfig;

import fullscreen.FullScreenCallback;

import listeners.OpenAdListener;

public final class OpenAdShowCallback extends FullScreenCallback {
	public final AdManager manager;
	public final Activity activity;
	public final CompletionCallback dismissCallback;
	public final OpenAdListener adListener;
	@Override
	public final void onDismissed() {
		// The ad must be cleared before loadAd, because while the old ad is still set and fresh,
		// loadAd would skip the reload.
		manager.ad=null;
		AdConfig.showingFullScreenAd=false;
		Log.d("AdmobOpenAd","open ad dissmissed");
		manager.loadAd(activity);
		if (dismissCallback!=null) {
			dismissCallback.onComplete();
		}
		if (adListener!=null) {
			adListener.onOpenAdFinished();
		}
	}
	@Override
	public final void onFailedToShow(final AdFailure adError) {
		manager.ad=null;
		AdConfig.showingFullScreenAd=false;
		manager.loadAd(activity);
		if (dismissCallback!=null) {
			dismissCallback.onComplete();
		}
		if (adListener!=null) {
			adListener.onOpenAdFinished();
		}
		Log.w("AdmobOpenAd","open ad failed to show full screen \t message: "+adError.message+" \tcode: "+adError.code);
	}
	@Override
	public final void onShowed() {
		/* Does nothing. */
	}
	public OpenAdShowCallback(final AdManager manager, final Activity activity, final CompletionCallback dismissCallback, final OpenAdListener adListener) {
		this.manager=manager;
		this.activity=activity;
		this.dismissCallback=dismissCallback;
		this.adListener=adListener;
	}
}
