/*
 * Robolectric tests for AppUpdate on a bare activity whose real update manager fails, so results
 * are read from log lines, Robolectric's activity shadow, or the host's state. A
 * FakeAppUpdateManager supplies AppUpdateInfo in chosen states, and that info is handed straight
 * to UpdateSuccessListener, UpdateContinuationListener or AppUpdate's install-state listener.
 */
package albelia.app.update;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import host.ActivityHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import update.UpdateContinuationListener;
import update.UpdateSuccessListener;

/** Without a Play Store the real manager's tasks fail; its calls show in the PlayCore log. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppUpdateTest {

    /**
     * Each test builds this activity, whose onCreate publishes a fresh AppUpdate as
     * AppUpdate.instance for the test to read.
     */
    public static class Host extends ActivityHost {
        @Override
        protected void onCreate(Bundle state) {
            super.onCreate(state);
            AppUpdate.instance = new AppUpdate(this);
        }
    }

    private static boolean logged(String tag, String text) {
        // Matches by substring, and ShadowLog keeps entries until cleared, so tests clear it
        // before the step they check.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.contains(text));
    }

    /** The fake's flexible update, taken as far as its download ends when downloaded is true. */
    private static FakeAppUpdateManager fake(Host host, boolean downloaded) {
        FakeAppUpdateManager fake = new FakeAppUpdateManager(host);
        // Offers version code 2 with type 0 (flexible) as the allowed update type.
        fake.setUpdateAvailable(2, 0);
        if (downloaded) {
            // Walks the fake through accepting, starting and finishing the download, so its info
            // reports the update as downloaded.
            fake.startUpdateFlowForResult(info(fake), host, AppUpdateOptions.defaultOptions(0), 0);
            fake.userAcceptsUpdate();
            fake.downloadStarts();
            fake.downloadCompletes();
        }
        return fake;
    }

    private static AppUpdateInfo info(FakeAppUpdateManager fake) {
        return fake.getAppUpdateInfo().getResult();
    }

    @Test
    public void checkRegistersForFlexibleAndStartsFlowWhenAvailable() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        AppUpdate appUpdate = AppUpdate.instance;
        // Type 1 (immediate) must not register the install listener; type 0 (flexible) must.
        appUpdate.updateType = 1;
        appUpdate.checkForUpdate();
        assertFalse(logged("PlayCore", ": registerListener"));
        appUpdate.updateType = 0;
        appUpdate.checkForUpdate();
        assertTrue(logged("PlayCore", ": registerListener"));

        // Fake info with an update available; starting the flow should reach the host as an
        // IntentSender request.
        new UpdateSuccessListener(0, new UpdateContinuationListener(appUpdate))
                .onSuccess(info(fake(host, false)));
        assertNotNull(shadowOf(host).getLastIntentSenderRequest());
    }

    @Test
    public void resumeCompletesDownloadedOrContinuesImmediate() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        ShadowLog.clear();
        controller.pause().resume();
        // onResume asks the manager for fresh info; its failed task is left alone.
        assertTrue(logged("PlayCore", "onError"));
        Host host = controller.get();
        UpdateContinuationListener listener = new UpdateContinuationListener(AppUpdate.instance);
        ShadowLog.clear();
        listener.onSuccess(info(fake(host, false)));
        assertFalse(logged("PlayCore", "onError"));
        // Only the downloaded info leads to a call on the real manager, which shows as its
        // onError.
        listener.onSuccess(info(fake(host, true)));
        assertTrue(logged("PlayCore", "onError"));

        ShadowLog.clear();
        AppUpdate.instance.updateType = 1;
        // With type 1, the same downloaded info is not completed; the immediate flow is continued
        // instead.
        listener.onSuccess(info(fake(host, true)));
        assertFalse(logged("PlayCore", "onError"));
        assertTrue(logged("AppUpdate", "continuing immediate update"));
    }

    @Test
    public void downloadEndCompletesUpdate() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        FakeAppUpdateManager fake = fake(host, false);
        // The fake now drives AppUpdate's own listener, so downloadCompletes delivers DOWNLOADED
        // to it.
        fake.registerListener(AppUpdate.instance.installStateListener);
        fake.startUpdateFlowForResult(info(fake), host, AppUpdateOptions.defaultOptions(0), 0);
        fake.userAcceptsUpdate();
        fake.downloadStarts();
        ShadowLog.clear();
        fake.downloadCompletes();
        assertTrue(logged("PlayCore", "onError"));
    }

    @Test
    public void destroyUnregistersAndClearsInstance() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        AppUpdate appUpdate = AppUpdate.instance;
        // Registers first, so destroy has a registration to undo.
        appUpdate.checkForUpdate();
        controller.destroy();
        assertTrue(logged("PlayCore", ": unregisterListener"));
        assertNull(AppUpdate.instance);
        // Destroy must also drop the activity the update held.
        assertNull(appUpdate.activityRef.get());
    }
}
