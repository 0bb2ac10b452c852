/*
 * Listens for install-state changes of an update and asks AppUpdate to complete the update once
 * the status reaches DOWNLOADED.
 */
package update;

import albelia.app.update.AppUpdate;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

/**
 * Completes a flexible update once its download has finished.
 */
public final class InstallStateListener implements InstallStateUpdatedListener {

    public final AppUpdate appUpdate;

    public InstallStateListener(AppUpdate appUpdate) {
        this.appUpdate = appUpdate;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            // Other statuses, such as DOWNLOADING or FAILED, are ignored; completeUpdate is
            // static, so the held appUpdate is not consulted.
            AppUpdate.completeUpdate();
        }
    }
}
