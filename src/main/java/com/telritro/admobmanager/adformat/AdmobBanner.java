/*
 * Loads one banner into a given FrameLayout and keeps the banner in step with its host's
 * lifecycle. The constructor registers the banner as a lifecycle observer and calls loadBanner.
 * loadBanner creates the BannerAdView on first use, sizes it from the screen, puts it into the
 * holder and sends a request. The first request is a plain banner and schedules a BannerReloadTask
 * 40 seconds later; every request after that carries a "collapsible" = "bottom" extra. onPause and
 * onResume forward to the view when it exists.
 */
package com.telritro.admobmanager.adformat;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.wellabex.gtav.R;

import adsdk.AdRequest;
import adsdk.AdRequestBuilder;
import adsdk.AdSize;
import adsdk.BannerAdView;

import app.ads.AdBannerListener;

import host.ActivityHost;

public class AdmobBanner implements DefaultLifecycleObserver {
    /**
     * Created by the first loadBanner and reused afterwards; later calls only re-attach it and
     * send a new request.
     */
    public BannerAdView adView;
    /**
     * True only until the first load; while false, every request gets the collapsible extra.
     */
    public boolean reloadAsCollapsible = true;

    public AdmobBanner(ActivityHost host, FrameLayout holder) {
        Log.d("AdmobBanner", "banner created");
        host.getLifecycle().addObserver(this);
        loadBanner(host, holder);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume(LifecycleOwner owner) {
        BannerAdView bannerAdView = this.adView;
        if (bannerAdView != null) {
            bannerAdView.resume();
            Log.d("AdmobBanner", "banner resumed");
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onCreate(LifecycleOwner owner) {
    }

    public final void loadBanner(Context context, FrameLayout frameLayout) {
        int screenHeightDp;
        int adHeight;
        // Ad unit and size are set only once, when the view is first made.
        if (this.adView == null) {
            BannerAdView bannerAdView = new BannerAdView(context);
            this.adView = bannerAdView;
            bannerAdView.setAdUnitId(context.getString(R.string.admob_banner_ID));
            // The width comes from the system display metrics, while the height below comes from
            // the app's resources; both are converted to dp by dividing by density.
            DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
            int widthPixels = displayMetrics.widthPixels;
            float density = displayMetrics.density;
            int widthDp = (int) (widthPixels / density);
            AdSize adSize = AdSize.STANDARD;
            Resources resources = (context.getApplicationContext() != null ? context.getApplicationContext() : context).getResources();
            // A missing resources object, display metrics or configuration leaves the height at
            // -1, which selects AdSize.FALLBACK.
            if (resources == null) {
                screenHeightDp = -1;
            } else {
                DisplayMetrics appDisplayMetrics = resources.getDisplayMetrics();
                screenHeightDp = (appDisplayMetrics == null || resources.getConfiguration() == null) ? -1 : Math.round(appDisplayMetrics.heightPixels / appDisplayMetrics.density);
            }
            if (screenHeightDp == -1) {
                adSize = AdSize.FALLBACK;
            } else {
                // Banner height is capped at 15% of the screen height (at most 90) and is never below 50
                int min = Math.min(90, Math.round(screenHeightDp * 0.15f));
                // Width bands pick the height: up to 432 dp it scales 320x50, 433 to 526 gives 68,
                // 527 to 632 scales 468x60, 633 to 655 gives 81, and wider widths scale 728x90. On
                // a 360x640 dp screen the height is round(360/320*50)=56 and the cap is min(90,
                // round(96))=90, giving 360x56.
                if (widthDp <= 655) {
                    if (widthDp <= 632) {
                        if (widthDp <= 526) {
                            if (widthDp <= 432) {
                                adHeight = Math.round(widthDp / 320.0f * 50.0f);
                            } else {
                                adHeight = 68;
                            }
                        } else {
                            adHeight = Math.round(widthDp / 468.0f * 60.0f);
                        }
                    } else {
                        adHeight = 81;
                    }
                } else {
                    adHeight = Math.round(widthDp / 728.0f * 90.0f);
                }
                // A 700 dp width gives round(700/728*90)=87, which stays under a cap of 90; on a
                // 300 dp tall screen the cap would be 45, and max lifts the height back up to 50.
                adSize = new AdSize(widthDp, Math.max(Math.min(adHeight, min), 50));
            }
            adSize.adaptive = true;
            bannerAdView.setAdSize(adSize);
        }
        // Clearing the holder first leaves this view as its only child; with a null holder the
        // view is not attached, but the request is still sent.
        if (frameLayout != null) {
            frameLayout.removeAllViews();
            frameLayout.addView(this.adView);
        }
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
        // A false flag means this request is the collapsible one, as the log text says.
        if (!this.reloadAsCollapsible) {
            Log.d("AdmobBanner", "showing collapsible banner");
            Bundle bundle = new Bundle();
            bundle.putString("collapsible", "bottom");
            adRequestBuilder.addExtrasBundle(bundle);
        } else {
            Log.d("AdmobBanner", "next banner reload is set to collapsible");
            this.reloadAsCollapsible = false;
            // The no-argument Handler posts to the calling thread's looper, so loadBanner has to
            // run on a thread that has one. The flag is now false, so only the first call takes
            // this branch and schedules a delayed task.
            new Handler().postDelayed(new BannerReloadTask(this, context, frameLayout, 4), 40000L);
        }
        this.adView.loadAd(new AdRequest(adRequestBuilder));
        this.adView.setAdListener(new AdBannerListener(this, 0));
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onPause(LifecycleOwner owner) {
        BannerAdView bannerAdView = this.adView;
        if (bannerAdView != null) {
            bannerAdView.pause();
            Log.d("AdmobBanner", "banner paused");
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStart(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStop(LifecycleOwner owner) {
    }
}
