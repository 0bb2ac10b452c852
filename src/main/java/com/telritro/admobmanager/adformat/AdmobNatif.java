/*
 * Keeps a native ad loaded for its host activity. The constructor and each resume call
 * checkAndLoad, which starts loadAd when no ad is held or the held one has outlived
 * AdConfig.maxAdAgeMillis. loadAd builds an AdLoaderBuilder for the native ad unit, registers a
 * loaded-ad listener and an ad listener, and sets native options. It then builds the loader and
 * sends one request. The loading flag blocks overlapping requests.
 */
package com.telritro.admobmanager.adformat;

import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.wellabex.gtav.R;
import com.google.android.gms.internal.ads.NativeAdListenerWrapper;
import com.google.android.gms.internal.ads.NativeAdOptions;

import update.CheatClickListener;

import nativead.NativeAdBuilder;

import java.util.Date;

import adsdk.AdLoaderBuilder;
import adsdk.AdRequest;
import adsdk.AdRequestBuilder;
import adsdk.NativeAdLoader;

import app.ads.AdBannerListener;

import host.ActivityHost;

import config.AdConfig;

import adsutil.AdLog;

public class AdmobNatif implements DefaultLifecycleObserver {
    public final ActivityHost host;

    /**
     * With a non-null value and a fresh loadedTimeMillis, checkAndLoad does nothing.
     */
    public NativeAdBuilder nativeAd;

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onCreate(LifecycleOwner owner) {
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

    public long loadedTimeMillis = 0;
    public boolean loading = false;

    public AdmobNatif(ActivityHost host) {
        Log.d("AdmobNatif", "natif ad created");
        this.host = host;
        host.getLifecycle().addObserver(this);
        checkAndLoad();
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume(LifecycleOwner owner) {
        checkAndLoad();
    }

    public final void loadAd() {
        if (this.loading) {
            Log.d("AdmobNatif", "natif ad is already loading");
            return;
        }
        Log.d("AdmobNatif", "natif ad is loading now");
        // The flag is raised before any builder call, so a second call made during setup also
        // returns early.
        this.loading = true;
        AdLoaderBuilder adLoaderBuilder = new AdLoaderBuilder(this.host, this.host.getString(R.string.admob_native_ID));
        CheatClickListener loadedListener = new CheatClickListener(4, this);
        try {
            // Both delegate calls can throw RemoteException. Each failure is logged through AdLog
            // and setup carries on, so the request is still sent without that listener or those
            // options.
            adLoaderBuilder.delegate.addNativeAdListener(new NativeAdListenerWrapper(1, loadedListener));
        } catch (RemoteException e) {
            AdLog.logError("Failed to add google native ad listener", e);
        }
        adLoaderBuilder.withAdListener(new AdBannerListener(this, 1));
        try {
            adLoaderBuilder.delegate.setNativeAdOptions(new NativeAdOptions(4, false, -1, false, 1, null, false, 0, 0, false, 0));
        } catch (RemoteException e) {
            AdLog.logError("Failed to specify native ad options", e);
        }
        NativeAdLoader adLoader = adLoaderBuilder.build();
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
        adLoader.loadAd(new AdRequest(adRequestBuilder));
    }

    public final void checkAndLoad() {
        Log.d("AdmobNatif", "checking natif ad loading state");
        if (this.nativeAd != null) {
            long time = new Date().getTime() - this.loadedTimeMillis;
            // A loaded ad is reloaded once it is older than one hour
            if (time <= AdConfig.maxAdAgeMillis) {
                return;
            }
            // The stale ad stays in nativeAd while its replacement loads, unlike in the
            // interstitial, which clears its ad first.
            Log.d("AdmobNatif", "natif ad is expired,reloading");
            loadAd();
            return;
        }
        loadAd();
    }
}
