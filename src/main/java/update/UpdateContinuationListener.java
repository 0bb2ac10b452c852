/*
 * Resumes an app update once Play's update info arrives. In flexible mode (update type 0), it
 * completes the install when the download has finished. Otherwise it restarts the immediate update
 * flow for an update that is already in progress. That flow needs the activity from appUpdate's
 * reference to still be alive.
 */
package update;

import albelia.app.update.AppUpdate;

import android.content.IntentSender;
import android.util.Log;

import host.ActivityHost;

import java.lang.ref.Reference;

import com.google.android.gms.tasks.OnSuccessListener;

import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.appupdate.AppUpdateInfo;

public final class UpdateContinuationListener implements OnSuccessListener<AppUpdateInfo> {

    public final AppUpdate appUpdate;

    public UpdateContinuationListener(AppUpdate appUpdate) {
        this.appUpdate = appUpdate;
    }

    @Override
    public final void onSuccess(AppUpdateInfo appUpdateInfo) {
        // The branch follows the shared instance's updateType, while the immediate flow's options
        // use this listener's appUpdate.updateType.
        if (AppUpdate.instance.updateType == 0) {
            Log.d("AppUpdate", "continuing flexible update");
            // 11 is InstallStatus.DOWNLOADED, so completeUpdate runs only after the flexible
            // download has finished.
            if (appUpdateInfo.installStatus() == 11) {
                AppUpdate.completeUpdate();
            }
        } else {
            // 3 is UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS: an immediate update
            // was started earlier and must be resumed.
            if (appUpdateInfo.updateAvailability() == 3) {
                Log.d("AppUpdate", "continuing immediate update");

                try {
                    Reference activityRef = this.appUpdate.activityRef;
                    ActivityHost activity = null;
                    // If the reference is missing or cleared, activity stays null and no flow is
                    // started.
                    if (activityRef != null && activityRef.get() != null) {
                        activity = (ActivityHost) activityRef.get();
                    }
                    if (activity != null) {
                        // The flow uses request code 0 and AppUpdateOptions built from this
                        // listener's update type.
                        AppUpdate.instance.updateManager.startUpdateFlowForResult(
                                appUpdateInfo,
                                activity,
                                AppUpdateOptions.newBuilder(this.appUpdate.updateType).build(),
                                0
                        );
                    }
                } catch (IntentSender.SendIntentException exception) {
                    Log.d("AppUpdate", "Failed to continue immediate update" + exception.getMessage());
                }
            }
        }

    }
}
