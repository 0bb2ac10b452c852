package com.telritro.admobmanager.adformat;

import interstitial.InterstitialAdLoader;

import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.wellabex.gtav.R;

import java.util.Date;

import adsdk.AdRequest;
import adsdk.AdRequestBuilder;

import admanager.InterstitialCallback;

import host.ActivityHost;

import config.AdConfig;

/**
 * Holds at most one interstitial; the loading flag keeps requests from overlapping.
 */
public class AdmobInterstitial implements DefaultLifecycleObserver {
    public final ActivityHost host;

    public InterstitialAdLoader interstitialAd;
    public boolean loading = false;
    public long loadedTimeMillis = 0;

    public AdmobInterstitial(ActivityHost host) {
        Log.d("AdmobInterstitial", "interstitial created");
        this.host = host;
        host.lifecycleRegistry.a(this);
        checkAndLoad();
    }

    /**
     * Re-checks on lifecycle event a as well as at construction, so an expired ad is replaced.
     */
    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void a(LifecycleOwner owner) {
        checkAndLoad();
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void b(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void c(LifecycleOwner owner) {
    }

    public final void loadAd() {
        // Further calls return until loading is set back to false.
        if (this.loading) {
            Log.d("AdmobInterstitial", "interstitial already loading");
            return;
        }
        this.loading = true;
        Log.d("AdmobInterstitial", "interstitial is loading");
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
        // The result arrives through InterstitialCallback, which is given this instance.
        InterstitialAdLoader.load(this.host, this.host.getString(R.string.admob_interstitial_ID), new AdRequest(adRequestBuilder), new InterstitialCallback(this));
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void f(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void g(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void h(LifecycleOwner owner) {
    }

    public final void checkAndLoad() {
        Log.d("AdmobInterstitial", "checking interstitial loading state");
        if (this.interstitialAd != null) {
            // Wall-clock age; if loadedTimeMillis was never set, the age is the full epoch time
            // and the ad counts as expired.
            long time = new Date().getTime() - this.loadedTimeMillis;
            boolean configEnabled = AdConfig.enabled;
            // A loaded ad is reloaded once it is older than one hour
            if (time <= 3600000L) {
                return;
            }
            // Dropped first, so interstitialAd stays null until a replacement arrives.
            this.interstitialAd = null;
            Log.d("AdmobInterstitial", "last interstitial is expired, reloading");
            loadAd();
            return;
        }
        loadAd();
    }
}
