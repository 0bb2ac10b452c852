/*
 * Checks AdmobNatif's load and expiry rules. Building it starts a load, and idling the main looper
 * stores a native ad stamped with its load time. checkAndLoad leaves a fresh ad alone but starts a
 * new load once the ad is over an hour old, and it keeps the old ad until the new one arrives. A
 * failure reported through an AdBannerListener ends loading.
 */
package com.telritro.admobmanager.adformat;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import adcore.AdFailure;
import app.ads.AdBannerListener;
import com.telritro.admobmanager.AdmobApplication;
import host.TestHost;
import nativead.NativeAdBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = AdmobApplication.class)
public class AdmobNatifTest {
    @Test
    public void loadedAdStoredExpiresAfterAnHourFailureEndsLoading() {
        AdmobNatif natif = new AdmobNatif(Robolectric.buildActivity(TestHost.class).setup().get());
        assertTrue(natif.loading);
        shadowOf(getMainLooper()).idle();
        NativeAdBuilder first = natif.nativeAd;
        assertNotNull(first);
        // The load time is stamped when the ad arrives, so it lies within a minute of now.
        assertTrue(System.currentTimeMillis() - natif.loadedTimeMillis < 60000L);
        // On an ad under an hour old, checkAndLoad starts nothing.
        natif.checkAndLoad();
        assertFalse(natif.loading);

        // Taking off 3,600,001 ms puts the ad one millisecond past one hour old.
        natif.loadedTimeMillis -= 3600001L;
        natif.checkAndLoad();
        assertTrue(natif.loading);
        // While the new load runs, the expired ad stays in place.
        assertSame(first, natif.nativeAd);
        new AdBannerListener(natif, 1).onAdFailed(new AdFailure(3, "no fill"));
        assertFalse(natif.loading);
    }
}
