/*
 * Keeps at most one loaded open ad with its load time, loads a new one on demand and shows it over
 * an activity. loadAd starts a load only when the AdGate allows it, no load is in flight, and the
 * held ad is missing or older than AdConfig.maxAdAgeMillis; OpenAdLoadCallback later stores the
 * result and clears loading. showAd checks the shared showingFullScreenAd flag, hides the holder's
 * banner, installs an OpenAdShowCallback and shows the ad. When it cannot show, it runs the
 * dismiss callback at once and triggers a load.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.telritro.admobmanager.adformat.AdmobBanner;
import com.wellabex.gtav.R;
import com.google.android.gms.internal.ads.AppOpenAdLoad;
import com.google.android.gms.internal.ads.AdFlagSetup;
import com.google.android.gms.internal.ads.AdFlag;
import com.google.android.gms.internal.ads.AppOpenAd;

import java.util.Date;

import adclient.AdExecutors;

import adsdk.AdRequest;
import adsdk.AdRequestBuilder;

import adgate.AdGate;

import banners.BannerHolder;

import com.google.android.gms.common.internal.Preconditions;

import completion.CompletionCallback;

import config.AdConfig;

import gating.GateState;

import internal.RemoteFlags;

import listeners.OpenAdListener;

import tasks.LoadTask;

public final class AdManager {
	public AppOpenAd ad;
	public long loadedTime;
	/**
	 * Set just before a request is issued and cleared by OpenAdLoadCallback on either outcome;
	 * while true, loadAd issues no new request.
	 */
	public boolean loading;
	public final String adUnitId;
	public AdManager(final Context c) {
		ad=null;
		loadedTime=0;
		loading=false;
		Log.d("AdmobOpenAd","open ad created");
		adUnitId=c.getString(R.string.admob_open_ad_ID);
	}
	@SuppressWarnings("javadoc")
	public final void loadAd(final Context c) {
		Log.d("AdmobOpenAd","trying to load open ad");
		if (c!=null) {
			// The gate is created lazily on the first load and shared through the static instance.
			if (AdGate.instance==null) {
				AdGate.instance=new AdGate(c,0);
			}
			if (((GateState)AdGate.instance.state).allowsLoading()) {
				if (!loading) {
					Log.d("AdmobOpenAd","checking if open ad available");
					// If maxAdAgeMillis were 3600000, an ad loaded 3600001 ms ago would be
					// reloaded while one exactly 3600000 ms old is kept, matching the <= freshness
					// test in showAd.
					if (ad==null || new Date().getTime()-loadedTime>AdConfig.maxAdAgeMillis) {
						loading=true;
						Log.d("AdmobOpenAd","open ad loading");
						final AdRequestBuilder builder=new AdRequestBuilder();
						final AdRequest request=new AdRequest(builder);
						final OpenAdLoadCallback listener=new OpenAdLoadCallback(this);
						Preconditions.checkNotNull(adUnitId,"adUnitId cannot be null.");
						Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
						AdFlagSetup.initialize(c);
						/* Load on the background executor when both flags allow it. */
						loadInBackground: {
							if (!((Boolean)AdFlag.BACKGROUND_LOADING.get()).booleanValue()) {
								break loadInBackground;
							}
							if (!((Boolean)RemoteFlags.instance.flags.get(AdFlagSetup.APP_OPEN_BACKGROUND_LOAD)).booleanValue()) {
								break loadInBackground;
							}
							AdExecutors.background.execute(new LoadTask(c,adUnitId,request,listener,3,0));
							return;
						}
						new AppOpenAdLoad(c,adUnitId,request.data,3,listener).load();
						return;
					}
				}
				Log.d("AdmobOpenAd","open ad is already loading or available");
				return;
			}
		}
	}
	@SuppressWarnings("javadoc")
	public final void showAd(final Activity activity, final OpenAdListener adListener, final CompletionCallback dismissCallback) {
		// Another full-screen ad is up, so the caller's flow continues through dismissCallback
		// without showing anything.
		if (AdConfig.showingFullScreenAd) {
			Log.d("AdmobOpenAd","admob already showing full screen ad");
			if (dismissCallback!=null) {
				dismissCallback.onComplete();
			}
			return;
		}
		Log.d("AdmobOpenAd","checking if open ad available");
		final AppOpenAd ad=this.ad;
		if (ad!=null && new Date().getTime()-loadedTime<=AdConfig.maxAdAgeMillis) {
			final OpenAdShowCallback callback=new OpenAdShowCallback(this,activity,dismissCallback,adListener);
			if (adListener!=null) {
				Log.d("AdmobManager","Admob manager performing on show OpenAd");
				final AdmobBanner banner=((BannerHolder)adListener.holder).banner;
				if (banner!=null) {
					final View view=banner.adView;
					if (view!=null) {
						// Hides the banner while the open ad covers the screen.
						view.setVisibility(View.GONE);
						Log.d("AdmobBanner","banner hidden");
					}
				}
			}
			// The callback is attached before show so a dismissal or failed show reaches
			// OpenAdShowCallback, which clears the ad and reloads.
			ad.callbacks.fullScreenCallback=callback;
			AdConfig.showingFullScreenAd=true;
			ad.show(activity);
			Log.d("AdmobOpenAd","open ad is showing");
			return;
		}
		Log.d("AdmobOpenAd","open ad is not ready yet.");
		if (dismissCallback!=null) {
			dismissCallback.onComplete();
		}
		// A missed show starts a load so a later call can find a ready ad.
		loadAd(activity);
	}
}
