/*
 * Ties ad display to the app coming to the foreground. At creation the application subscribes to
 * every activity's lifecycle and to the process lifecycle, then builds one AdManager for the whole
 * process. onActivityStarted records the most recently started activity in currentActivity and
 * onActivityDestroyed clears it, so that field is the state shared by the two callback streams.
 * When the process as a whole reaches the started state, onStart hands that activity and appOpenAd
 * to adManager.showAd. Processes other than the main one first get their own WebView data
 * directory suffix.
 */
package com.telritro.admobmanager;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import listeners.OpenAdListener;

import app.ads.AdManager;

public class AdmobApplication extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    /**
     * Created once in onCreate and reused by onStart on every return to the foreground.
     */
    public AdManager adManager;
    public OpenAdListener appOpenAd;

    /**
     * Set on each activity start and cleared when any activity is destroyed, so it can be null
     * when showAd is called.
     */
    public Activity currentActivity;

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume(LifecycleOwner owner) {
    }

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
        // ProcessLifecycleOwner sends ON_START once for the whole app, when its first activity
        // starts after all were stopped, not once per activity; the third argument to showAd is
        // always null here.
        this.adManager.showAd(this.currentActivity, this.appOpenAd, null);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStop(LifecycleOwner owner) {
    }

    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Each process other than the main one needs its own WebView data directory
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = Application.getProcessName();
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        // appOpenAd is reset to null here, and onStart passes it to showAd as it stands.
        this.appOpenAd = null;
        this.adManager = new AdManager(this);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        this.currentActivity = null;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
    }
}
