/*
 * Applies the stored night mode at process start, then sets up shared services: a default provider
 * in ServiceLocator and a lifecycle listener registered once through ListenerRegistry.
 */
package com.wellabex.gtav.activities;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.telritro.admobmanager.AdmobApplication;
import util.AppUtils;

import core.DefaultProvider;
import core.ServiceLocator;

import androidx.appcompat.app.AppCompatDelegate;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

import lifecycle.ListenerRegistry;

import listeners.GlobalActivityListener;

import androidx.startup.AppInitializer;


public class MainApplication extends AdmobApplication {
    @Override
    public final void onCreate() {
        super.onCreate();
        SharedPreferences preferences = getSharedPreferences("mode-value",Context.MODE_PRIVATE);
        // A missing preference falls back to NIGHT_OFF. The string goes through nightModeIndex and
        // then nightModeOf to become an AppCompatDelegate mode.
        String currentMode = preferences.getString("dark-mode","NIGHT_OFF");
        int mode = AppUtils.nightModeIndex(currentMode);
        int nightMode = AppUtils.nightModeOf(mode);
        // Apply the stored night mode to every live delegate
        if (nightMode != AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM && nightMode != AppCompatDelegate.MODE_NIGHT_AUTO_TIME
                && nightMode != AppCompatDelegate.MODE_NIGHT_NO && nightMode != AppCompatDelegate.MODE_NIGHT_YES
                && nightMode != AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY) {
            // Only the five known AppCompatDelegate constants reach setDefaultNightMode; any other
            // value is logged and the current default stays.
            Log.d("AppCompatDelegate", "setDefaultNightMode() called with an unknown mode");
        } else {
            AppCompatDelegate.setDefaultNightMode(nightMode);
        }

        Log.d("TAG", "dark mode updated to "+AppUtils.nightModeOf(mode));


        AppInitializer.getInstance(this);
        ServiceLocator.provider = new DefaultProvider();
        ListenerRegistry manager = ListenerRegistry.getInstance(this);
        GlobalActivityListener globalListener = new GlobalActivityListener(this);
        // The GlobalListeners key guards registration, so the callbacks are registered and stored
        // once per registry even if this code runs again.
        if (!((ConcurrentHashMap) manager.listeners).containsKey("GlobalListeners")){
            ((Application) manager.application).registerActivityLifecycleCallbacks(globalListener);
            ((ConcurrentHashMap) manager.listeners).put("GlobalListeners", globalListener);
        }
    }



}
