package albelia.app.update;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.f_2;
import androidx.lifecycle.t_2;

import appupdate.ComponentHolder;
import appupdate.ServiceTask;
import appupdate.UpdateManager;
import appupdate.UpdateService;

import appupdateservice.ManagerProvider;
import appupdateservice.ServiceConnector;

import builder.ComponentBuilder;

import component.UpdateComponent;

import errors.StatusException;

import host.ActivityHost;

import java.lang.ref.WeakReference;

import logging.PlayLogger;

import taskresults.TaskResults;

import tasks.Task;
import tasks.TaskExecutors;
import tasks.TaskSource;

import update.InstallStateListener;
import update.UpdateContinuationListener;
import update.UpdateSuccessListener;

/**
 * Manages the Android In-App Update flow.
 */
public class AppUpdate implements f_2 {

    /**
     * Static so completeUpdate can reach it without a reference, and volatile so a write by one
     * thread is seen by others. b sets it back to null.
     */
    public static volatile AppUpdate instance;

    /**
     * Only 0 makes checkForUpdate register the install state listener.
     */
    public int updateType = 0;

    public final UpdateManager updateManager;

    public final Task updateTask;

    public final WeakReference<ActivityHost> activityRef;

    public final InstallStateListener installStateListener = new InstallStateListener(this);

    /**
     * Only a weak reference to the activity is kept, so this object does not keep it alive. The
     * activity must also be a Context, or the cast below throws.
     */
    public AppUpdate(ActivityHost activity) {
        activityRef = new WeakReference<>(activity);
        Context context = (Context) activityRef.get();
        UpdateComponent component;
        // Locking on the holder class means the shared component is built at most once, even if
        // several instances are created at the same time.
        synchronized (ComponentHolder.class) {
            if (ComponentHolder.component == null) {
                ComponentBuilder builder = new ComponentBuilder();
                Context applicationContext;
                // Prefers the application context, so the shared component holds no activity.
                // Falls back to the activity only when that is null.
                builder.contextModule = new ComponentBuilder((applicationContext = context.getApplicationContext()) != null
                        ? applicationContext
                        : context);
                ComponentHolder.component = builder.build();
            }
            component = ComponentHolder.component;
        }
        updateManager = (UpdateManager) ((ManagerProvider) component.managerProvider).get();
        // Requested once here and reused by checkForUpdate. The callback a asks for fresh info
        // instead.
        updateTask = updateManager.getAppUpdateInfo();
        // This observer is registered last, after every final field it reads has been assigned.
        activity.lifecycleRegistry.a(this);
    }

    /**
     * Called when an update has been downloaded and is ready to be installed.
     */
    public static void completeUpdate() {
        Log.d("AppUpdate", "An update has been downloaded");
        // Reads the static instance, so instance must be non-null before this is called.
        if (instance.updateManager != null) {
            UpdateManager updateManager = instance.updateManager;
            String packageName = updateManager.context.getPackageName();
            UpdateService service = updateManager.service;
            ServiceConnector connector = service.connector;
            // Without a connector the request fails immediately with status -9 instead of being
            // posted.
            if (connector == null) {
                Object[] args = {-9};
                PlayLogger logger = UpdateService.logger;
                // The message is formatted only when the PlayCore tag is loggable at level 6.
                if (Log.isLoggable("PlayCore", 6)) {
                    Log.e("PlayCore", PlayLogger.format(logger.tag, "onError(%d)", args));
                }
                TaskResults.forError(new StatusException(-9, 1));
            } else {
                Object[] args = {packageName};
                UpdateService.logger.info("completeUpdate(%s)", args);
                // One task source is shared by both tasks. The completion work is wrapped in a
                // second task that is posted to the connector's handler.
                TaskSource taskSource = new TaskSource();
                ServiceTask completeTask = new ServiceTask(service, taskSource, taskSource, packageName, 1);
                ServiceTask postedTask = new ServiceTask(connector, taskSource, taskSource, completeTask, 2);
                connector.getHandler().post(postedTask);
            }
        }
    }

    @Override
    public final void a(t_2 owner) {
        if (instance == null) {
            Log.e("AppUpdate", "AppUpdate instance is null. Cannot continue update.");
        } else if (instance.updateManager != null) {
            // Fresh info is queried on every call instead of reusing updateTask.
            Task infoTask = instance.updateManager.getAppUpdateInfo();
            UpdateContinuationListener listener = new UpdateContinuationListener(this);
            infoTask.addListener(TaskExecutors.defaultExecutor, listener);
        }
    }

    @Override
    public final void b(t_2 owner) {
        UpdateManager updateManager = this.updateManager;
        if (updateManager != null) {
            InstallStateListener listener = installStateListener;
            // Uses the same manager lock as register in checkForUpdate, so registering and
            // unregistering never interleave.
            synchronized (updateManager) {
                updateManager.listenerRegistry.unregister(listener);
            }
            Log.d("AppUpdate", "Unregistered the install state listener");
        }
        // Clearing the activity reference and the static instance leaves nothing here holding the
        // activity after this callback.
        activityRef.clear();
        instance = null;
    }

    @Override
    public final void c(t_2 owner) {}

    @Override
    public final void f(t_2 owner) {}

    @Override
    public final void g(t_2 owner) {}

    @Override
    public final void h(t_2 owner) {}

    /**
     * Every call adds one more success listener to the same updateTask.
     */
    public final void checkForUpdate() {
        if (updateType == 0) {
            UpdateManager updateManager = this.updateManager;
            InstallStateListener listener = installStateListener;
            synchronized (updateManager) {
                updateManager.listenerRegistry.register(listener);
            }
        }
        UpdateContinuationListener continuation = new UpdateContinuationListener(this);
        Task task = updateTask;
        UpdateSuccessListener successListener = new UpdateSuccessListener(0, continuation);
        task.addListener(TaskExecutors.defaultExecutor, successListener);
    }
}
