/*
 * Builds a test host activity with AdmobApplication and checks that ad work is held back until
 * consent gathering calls back. Before that, the app's ad manager does not start loading and a
 * banner layout pass creates no banner. After the callback, the banner view sits in the given
 * container and the interstitial and native holders exist. The app-open ad also points at this
 * manager, and a load request now starts loading.
 */
package consent;

import static org.junit.Assert.*;

import admob.AdmobManager;
import admob.BannerLayoutListener;
import adgate.AdGate;
import android.widget.FrameLayout;
import callbacks.AdmobCallback;
import com.telritro.admobmanager.AdmobApplication;
import host.TestHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = AdmobApplication.class)
public class ConsentManagerTest {
    @Test
    public void gatheringCallsBackAndGatesAdRequests() {
        // Resets AdGate's static instance so that state from an earlier test in the same process
        // does not carry over.
        AdGate.instance = null;
        TestHost host = Robolectric.buildActivity(TestHost.class).setup().get();
        AdmobApplication app = (AdmobApplication) host.getApplication();
        AdmobManager manager = new AdmobManager(host);
        FrameLayout container = new FrameLayout(host);
        app.adManager.loadAd(host);
        // Calls the layout callback directly, since no real layout pass runs; before consent it
        // must leave the banner unset.
        new BannerLayoutListener(manager, container, 0).onGlobalLayout();
        assertFalse(app.adManager.loading);
        assertNull(manager.banner);

        // Consent gathering ends by running this callback, which is where the banner,
        // interstitial, native and app-open set-up checked below comes from.
        manager.consentManager.gatherConsent(manager.activity, new AdmobCallback(manager, container, app, 1));
        assertSame(container, manager.banner.adView.getParent());
        assertNotNull(manager.interstitial);
        assertNotNull(manager.natif);
        assertSame(manager, app.appOpenAd.holder);
        // The same call that did nothing before consent now has to start a load.
        app.adManager.loadAd(host);
        assertTrue(app.adManager.loading);
    }
}
