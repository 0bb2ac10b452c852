/*
 * Follows SplashActivity's timeline under Robolectric. After two seconds the app-open ad has
 * loaded into the application's ad manager, the progress bar is partway, and no activity has been
 * started. After three more seconds the progress is full, the manager no longer holds that ad,
 * MainActivity has been started, and the splash is finishing.
 */
package com.wellabex.gtav.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import adgate.AdGate;
import com.google.android.gms.internal.ads.AppOpenAd;
import com.telritro.admobmanager.AdmobApplication;
import config.AdConfig;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void splashGathersConsentShowsTheOpenAdThenHandsOver() {
        // Both values are static, so they are reset here to keep state from earlier tests in the
        // same JVM from changing the splash flow.
        AdGate.instance = null;
        AdConfig.showingFullScreenAd = false;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AdmobApplication app = (AdmobApplication) splash.getApplication();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppOpenAd loaded = app.adManager.ad;
        assertNotNull(loaded);
        int progress = splash.progressIndicator.getProgress();
        // Progress strictly between 0 and 100 shows the splash is still running at the two-second
        // mark.
        assertTrue(progress > 0 && progress < 100);
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Three more seconds let the progress finish and the hand-over to MainActivity take place.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(100, splash.progressIndicator.getProgress());
        // A different object, or none, in the manager shows the loaded ad was used and not kept.
        assertNotSame(loaded, app.adManager.ad);
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
