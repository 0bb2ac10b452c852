package update;

import albelia.app.update.AppUpdate;

import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Starts the update flow of the chosen update type once the check finds an update available.
 */
public final class UpdateSuccessListener implements OnSuccessListener<AppUpdateInfo> {

    public final int requestCode;

    public final UpdateContinuationListener continuation;

    public UpdateSuccessListener(int requestCode, UpdateContinuationListener continuation) {
        this.requestCode = requestCode;
        this.continuation = continuation;
    }

    @Override
    public final void onSuccess(AppUpdateInfo appUpdateInfo) {
        AppUpdate appUpdate = continuation.appUpdate;
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            try {
                // The manager starts nothing when the activity is gone or the type is not allowed.
                appUpdate.updateManager.startUpdateFlowForResult(appUpdateInfo,
                        appUpdate.activityRef.get(),
                        AppUpdateOptions.newBuilder(appUpdate.updateType).build(), requestCode);
            } catch (IntentSender.SendIntentException exception) {
                Log.d("AppUpdate", "Failed to start update" + exception.getMessage());
            }
        }
    }
}
