/*
 * Follows AdmobInterstitial through its whole cycle. Building the ad starts a load, and idling the
 * main looper stores the loaded ad. A resume within the hour keeps that ad, while a resume after
 * loadedTimeMillis is moved more than an hour back drops the ad and starts a new load. A dismissal
 * reported through the loaded ad's callback clears the shared full-screen flag and the stored ad
 * and starts loading again. A load failure reported through an InterstitialCallback ends loading.
 */
package com.telritro.admobmanager.adformat;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import adcore.AdFailure;
import app.ads.InterstitialCallback;
import com.google.android.gms.internal.ads.LoadedInterstitial;
import com.telritro.admobmanager.AdmobApplication;
import config.AdConfig;
import host.TestHost;
import interstitials.Interstitial;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = AdmobApplication.class)
public class AdmobInterstitialTest {
    @Test
    public void loadsReloadsAfterAnHourAndDismissalClearsIt() {
        ActivityController<TestHost> host = Robolectric.buildActivity(TestHost.class).setup();
        AdmobInterstitial ad = new AdmobInterstitial(host.get());
        assertTrue(ad.loading);
        // idle() runs the load queued on the main looper, after which an ad is stored.
        shadowOf(getMainLooper()).idle();
        Interstitial first = ad.interstitialAd;
        assertNotNull(first);
        // A resume while the ad is fresh keeps the same object and starts no new load.
        host.pause().resume();
        assertSame(first, ad.interstitialAd);
        assertFalse(ad.loading);

        // 3,600,000 ms is one hour, so taking off 3,600,001 ms makes the ad one millisecond older
        // than an hour, and the next resume must treat it as expired.
        ad.loadedTimeMillis -= 3600001L;
        host.pause().resume();
        assertNull(ad.interstitialAd);
        assertTrue(ad.loading);
        shadowOf(getMainLooper()).idle();
        assertNotNull(ad.interstitialAd);

        // The flag is set by hand so the test can see the dismissal clear it.
        AdConfig.showingFullScreenAd = true;
        ((LoadedInterstitial) ad.interstitialAd).remote.callback.callback.onDismissed();
        assertFalse(AdConfig.showingFullScreenAd);
        assertNull(ad.interstitialAd);
        assertTrue(ad.loading);
        // A failure reported through a new callback built for the same ad still clears that ad's
        // loading flag.
        new InterstitialCallback(ad).onLoadFailed(new AdFailure(3, "no fill"));
        assertFalse(ad.loading);
    }
}
