package listeners;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The app-wide activity callbacks, registered once at start through the listener registry; the
 * app reacts to none of the events yet.
 */
public final class GlobalActivityListener implements Application.ActivityLifecycleCallbacks {
    public final Application application;

    public GlobalActivityListener(Application application) {
        this.application = application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
