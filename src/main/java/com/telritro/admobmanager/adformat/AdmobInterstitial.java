/*
 * Keeps one interstitial ready for its host activity. The constructor and every resume call
 * checkAndLoad, which requests a new ad when none is held or the held one is older than
 * AdConfig.maxAdAgeMillis. loadAd blocks overlapping requests with the loading flag and hands
 * results to an InterstitialCallback built around this object.
 */
package com.telritro.admobmanager.adformat;

import interstitials.Interstitial;

import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.wellabex.gtav.R;

import java.util.Date;

import adsdk.AdRequest;
import adsdk.AdRequestBuilder;

import app.ads.InterstitialCallback;

import host.ActivityHost;

import config.AdConfig;

public class AdmobInterstitial implements DefaultLifecycleObserver {
    public final ActivityHost host;

    public Interstitial interstitialAd;
    /**
     * Set when a request starts; while it is true, loadAd returns at once, so it has to be cleared
     * before another request can go out.
     */
    public boolean loading = false;
    /**
     * Load time in epoch milliseconds, compared with the current Date in checkAndLoad; while it is
     * 0, any held ad counts as stale.
     */
    public long loadedTimeMillis = 0;

    public AdmobInterstitial(ActivityHost host) {
        Log.d("AdmobInterstitial", "interstitial created");
        this.host = host;
        host.getLifecycle().addObserver(this);
        checkAndLoad();
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume(LifecycleOwner owner) {
        // Each resume re-checks, so an ad that expired while the app was in the background is
        // replaced.
        checkAndLoad();
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onCreate(LifecycleOwner owner) {
    }

    public final void loadAd() {
        if (this.loading) {
            Log.d("AdmobInterstitial", "interstitial already loading");
            return;
        }
        this.loading = true;
        Log.d("AdmobInterstitial", "interstitial is loading");
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
        Interstitial.load(this.host, this.host.getString(R.string.admob_interstitial_ID), new AdRequest(adRequestBuilder), new InterstitialCallback(this));
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onPause(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStart(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStop(LifecycleOwner owner) {
    }

    public final void checkAndLoad() {
        Log.d("AdmobInterstitial", "checking interstitial loading state");
        if (this.interstitialAd != null) {
            // For example, an ad checked maxAdAgeMillis plus 1 ms after loading is over the limit,
            // so it is dropped and a new one is requested.
            long time = new Date().getTime() - this.loadedTimeMillis;
            // A loaded ad is reloaded once it is older than one hour
            if (time <= AdConfig.maxAdAgeMillis) {
                return;
            }
            // Clearing the reference first means a later check sees no ad, even if this loadAd
            // returns early because a request is already in flight.
            this.interstitialAd = null;
            Log.d("AdmobInterstitial", "last interstitial is expired, reloading");
            loadAd();
            return;
        }
        loadAd();
    }

    /**
     * Called after the shown ad was dismissed and dropped: the next one is loaded at once.
     */
    public final void onAdDismissed() {
        loadAd();
    }
}
