/*
 * Runs AdmobBanner under Robolectric on a fixed-size screen and checks how it places and sizes its
 * ad view and how it reloads it. The first test adds the view to a container, checks its adaptive
 * size, lets forty seconds of main-looper time pass, and then checks the reused view's collapsible
 * request. It then drives the host activity's pause and resume and the view's click and close
 * callbacks, which set and clear the shared AdConfig.showingFullScreenAd flag. The second test
 * changes the screen to a short, wide one and checks that the height shrinks while the width
 * follows the screen.
 */
package com.telritro.admobmanager.adformat;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import adsdk.BannerAdView;
import android.widget.FrameLayout;
import com.telritro.admobmanager.AdmobApplication;
import config.AdConfig;
import host.TestHost;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The w600dp-h800dp qualifiers fix the screen size that the expected 600 by 77 banner size depends
 * on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AdmobApplication.class, qualifiers = "w600dp-h800dp")
public class AdmobBannerTest {
    @Test
    public void sizedAttachedReloadedCollapsibleAndFollowsItsActivity() {
        ActivityController<TestHost> host = Robolectric.buildActivity(TestHost.class).setup();
        FrameLayout container = new FrameLayout(host.get());
        AdmobBanner banner = new AdmobBanner(host.get(), container);
        BannerAdView view = banner.adView;
        assertSame(view, container.getChildAt(0));
        assertEquals(600, view.adSize.width);
        // The test expects a height of 77 for this 600dp-wide, 800dp-tall screen, and a height of
        // 60 for the 400dp-tall screen in the second test.
        assertEquals(77, view.adSize.height);
        assertTrue(view.adSize.adaptive);
        // The first request has no collapsible extra.
        assertNull(view.request.data.getString("collapsible"));

        // After forty seconds of main-looper time the test expects the same view to be kept rather
        // than a second view added, and its request to now ask for a collapsible banner at the
        // bottom.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(40));
        assertSame(view, banner.adView);
        assertEquals(1, container.getChildCount());
        assertEquals("bottom", view.request.data.getString("collapsible"));

        // Pausing and resuming the host activity is expected to reach the ad view, so the banner
        // follows its activity's lifecycle.
        host.pause();
        assertTrue(view.paused);
        host.resume();
        assertFalse(view.paused);
        // A click sets the shared full-screen flag and a close clears it, so other ad formats can
        // see that a full-screen page is showing.
        view.listener.onAdClicked();
        assertTrue(AdConfig.showingFullScreenAd);
        view.listener.onAdClosed();
        assertFalse(AdConfig.showingFullScreenAd);
    }

    @Test
    public void heightIsCappedByTheScreenHeight() {
        // setQualifiers applies to activities built after this call, so the host below sees a
        // screen 700dp wide and 400dp tall.
        RuntimeEnvironment.setQualifiers("w700dp-h400dp");
        TestHost host = Robolectric.buildActivity(TestHost.class).setup().get();
        // A null container is accepted here; only the ad view's size is checked.
        BannerAdView view = new AdmobBanner(host, null).adView;
        assertEquals(700, view.adSize.width);
        assertEquals(60, view.adSize.height);
    }
}
