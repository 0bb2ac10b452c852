/*
 * Shows the platform splash screen and then starts an ad splash flow, in which a countdown timer
 * and a consent request both start. This activity is passed to each of them as their
 * SplashCallback.
 */
package com.wellabex.gtav.activities;

import admob.SplashTimer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.core.splashscreen.SplashScreen;

import callbacks.AdmobCallback;

import com.telritro.admobmanager.AdmobApplication;
import com.wellabex.gtav.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import consent.ConsentManager;

import manager.AdmobSplashManager;

import splash.SplashCallback;

import androidx.appcompat.app.AppCompatActivity;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends AppCompatActivity implements SplashCallback {

 public LinearProgressIndicator progressIndicator;
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // installSplashScreen has to run before super.onCreate, so the splash theme is handled
        // before the activity's own theme and content are set.
        SplashScreen.installSplashScreen(this);


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        progressIndicator = findViewById(R.id.progress);
        AdmobSplashManager splashManager = new AdmobSplashManager(this);
        AdmobApplication app = (AdmobApplication) getApplication();
        Log.d("AdmobSplashManager", "starting Admob splash process");
        CountDownTimer timer = new SplashTimer(splashManager, this, app);
        // The timer is stored on the manager before it starts, so the field is already set when
        // the first tick fires.
        splashManager.timer = timer;
        timer.start();
        ((ConsentManager) splashManager.consentManager).gatherConsent((Activity) splashManager.activity, new AdmobCallback(splashManager, app, this, 2));


    }
}
