/*
 * Drives the Play in-app update flow through an AppUpdateManager tied to one activity's lifecycle.
 * The constructor creates the manager, requests update info once and registers itself as a
 * lifecycle observer. checkForUpdate attaches listeners to that first info task, and onResume asks
 * the manager for fresh info on every resume. completeUpdate and onResume reach the manager
 * through the static instance rather than this, so that field must point at a live AppUpdate
 * before they run. onDestroy unregisters the install state listener, clears the weak activity
 * reference and resets instance to null.
 */
package albelia.app.update;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.tasks.Task;

import com.google.android.play.core.appupdate.AppUpdateManager;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;



import host.ActivityHost;

import java.lang.ref.WeakReference;





import update.InstallStateListener;
import update.UpdateContinuationListener;
import update.UpdateSuccessListener;

/**
 * Manages the Android In-App Update flow.
 */
public class AppUpdate implements DefaultLifecycleObserver {

    /**
     * Static so completeUpdate can reach it without a reference, and volatile so a write by one
     * thread is seen by others. onDestroy sets it back to null.
     */
    public static volatile AppUpdate instance;

    /**
     * checkForUpdate registers the install state listener only while this is 0.
     */
    public int updateType = 0;

    public final AppUpdateManager updateManager;

    public final Task updateTask;

    /**
     * Held weakly, so this object alone does not keep the activity alive; onDestroy clears it.
     */
    public final WeakReference<ActivityHost> activityRef;

    public final InstallStateListener installStateListener = new InstallStateListener(this);

    public AppUpdate(ActivityHost activity) {
        activityRef = new WeakReference<>(activity);
        // The host is cast to Context for the factory, so the ActivityHost passed in must be a
        // Context at runtime.
        Context context = (Context) activityRef.get();
        updateManager = AppUpdateManagerFactory.create(context);
        // Requested once here and reused by checkForUpdate. onResume asks for fresh info
        // instead.
        updateTask = updateManager.getAppUpdateInfo();
        // Registration comes last, after every final field is assigned, so lifecycle callbacks
        // only see a fully built object.
        activity.getLifecycle().addObserver(this);
    }

    /**
     * Called when an update has been downloaded and is ready to be installed.
     */
    public static void completeUpdate() {
        Log.d("AppUpdate", "An update has been downloaded");
        // Reads the static instance, not a passed reference, so instance must be set before the
        // downloaded-update callback arrives.
        if (instance.updateManager != null) {
            instance.updateManager.completeUpdate();
        }
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        // Logs and stops when instance is null, for example after onDestroy has reset it.
        if (instance == null) {
            Log.e("AppUpdate", "AppUpdate instance is null. Cannot continue update.");
        } else if (instance.updateManager != null) {
            Task infoTask = instance.updateManager.getAppUpdateInfo();
            UpdateContinuationListener listener = new UpdateContinuationListener(this);
            infoTask.addOnSuccessListener(listener);
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        AppUpdateManager updateManager = this.updateManager;
        if (updateManager != null) {
            InstallStateListener listener = installStateListener;
            // Registration in checkForUpdate and unregistration here both lock the manager, so the
            // two never change its listener set at the same time.
            synchronized (updateManager) {
                updateManager.unregisterListener(listener);
            }
            Log.d("AppUpdate", "Unregistered the install state listener");
        }
        activityRef.clear();
        // Resetting the static field drops the last static path to this object and its activity.
        instance = null;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {}

    @Override
    public final void onPause(LifecycleOwner owner) {}

    @Override
    public final void onStart(LifecycleOwner owner) {}

    @Override
    public final void onStop(LifecycleOwner owner) {}

    public final void checkForUpdate() {
        if (updateType == 0) {
            AppUpdateManager updateManager = this.updateManager;
            InstallStateListener listener = installStateListener;
            synchronized (updateManager) {
                updateManager.registerListener(listener);
            }
        }
        UpdateContinuationListener continuation = new UpdateContinuationListener(this);
        // Reuses the info task from the constructor. A Task that has already succeeded still runs
        // a newly added success listener.
        Task task = updateTask;
        UpdateSuccessListener successListener = new UpdateSuccessListener(0, continuation);
        task.addOnSuccessListener(successListener);
    }
}
