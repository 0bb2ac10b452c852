package splash;

import android.app.Activity;
import android.content.Intent;

import completion.CompletionCallback;

/**
 * Implemented by the splash activity: once its open-app ad is over (or there was none), the
 * main screen replaces it.
 */
public interface SplashCallback extends CompletionCallback {
    String MAIN_ACTIVITY = "com.wellabex.gtav.activities.MainActivity";

    @Override
    default void onComplete() {
        Activity splash = (Activity) this;
        splash.startActivity(new Intent().setClassName(splash, MAIN_ACTIVITY));
        splash.finish();
    }
}
