/*
 * Drives the app-open ad manager under Robolectric, where ad loads and dismissals finish as
 * main-looper tasks. It covers loading one ad at a time, reloading a stale ad, showing that hides
 * the banner and restores it on completion, refusal while another full-screen ad is up or when
 * there is no activity, and showing on process start. Setup clears the static AdGate instance and
 * the full-screen flag, so no test sees state left by another, then gathers consent and preloads
 * the app's own ad.
 */
package app.ads;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import adgate.AdGate;
import admob.AdmobManager;
import android.view.View;
import android.widget.FrameLayout;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import callbacks.AdmobCallback;
import com.google.android.gms.internal.ads.AppOpenAd;
import com.telritro.admobmanager.AdmobApplication;
import config.AdConfig;
import host.TestHost;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = AdmobApplication.class)
public class AdManagerTest {
    TestHost host;
    AdmobApplication app;
    AdmobManager manager;

    @Before
    public void consentGiven() {
        AdGate.instance = null;
        AdConfig.showingFullScreenAd = false;
        host = Robolectric.buildActivity(TestHost.class).setup().get();
        app = (AdmobApplication) host.getApplication();
        manager = new AdmobManager(host);
        manager.consentManager.gatherConsent(host, new AdmobCallback(manager, new FrameLayout(host), app, 1));
        app.adManager.loadAd(host);
        // Idling runs the queued consent and load work, so it has finished before each test
        // starts.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void loadsOneAtATimeAndReloadsOldAds() {
        AdManager ads = new AdManager(app);
        ads.loadAd(app);
        ads.loadAd(app);
        assertTrue(ads.loading);
        shadowOf(getMainLooper()).runOneTask();
        // The second loadAd call, made while a load was running, queued nothing: one task ran and
        // the looper is now idle.
        assertTrue(shadowOf(getMainLooper()).isIdle());
        AppOpenAd first = ads.ad;
        assertNotNull(first);
        ads.loadAd(app);
        assertFalse(ads.loading);
        // Moving the load time back one millisecond past maxAdAgeMillis makes the held ad stale,
        // so loadAd starts a new load instead of keeping it.
        ads.loadedTime -= AdConfig.maxAdAgeMillis + 1;
        ads.loadAd(app);
        assertTrue(ads.loading);
        shadowOf(getMainLooper()).idle();
        assertNotSame(first, ads.ad);
    }

    @Test
    public void showHidesBannerCompletesAndPreloadsOrIsRefused() {
        AdManager ads = app.adManager;
        View banner = manager.banner.adView;
        int[] done = {0};
        AdConfig.showingFullScreenAd = true;
        // While another full-screen ad is showing, showAd calls the completion at once and shows
        // nothing.
        ads.showAd(host, app.appOpenAd, () -> done[0]++);
        assertEquals(1, done[0]);
        AppOpenAd first = ads.ad;

        AdConfig.showingFullScreenAd = false;
        ads.showAd(host, app.appOpenAd, () -> done[0]++);
        assertTrue(AdConfig.showingFullScreenAd);
        assertEquals(View.GONE, banner.getVisibility());
        // The dismissal runs on the looper. It clears the flag, brings the banner back and
        // preloads a different ad.
        shadowOf(getMainLooper()).idle();
        assertEquals(2, done[0]);
        assertFalse(AdConfig.showingFullScreenAd);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertNotSame(first, ads.ad);

        // With no activity nothing is shown. The completion still runs, and the flag and banner
        // stay as they were.
        ads.showAd(null, app.appOpenAd, () -> done[0]++);
        shadowOf(getMainLooper()).idle();
        assertEquals(3, done[0]);
        assertFalse(AdConfig.showingFullScreenAd);
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void shownWhenTheAppComesToTheForeground() {
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        int observers = process.getObserverCount();
        // Removing the app as an observer proves it was registered with the process lifecycle. It
        // also leaves the direct onStart call as the only trigger.
        process.removeObserver(app);
        assertEquals(observers - 1, process.getObserverCount());
        app.onStart(ProcessLifecycleOwner.get());
        assertTrue(AdConfig.showingFullScreenAd);
        assertEquals(View.GONE, manager.banner.adView.getVisibility());
    }
}
