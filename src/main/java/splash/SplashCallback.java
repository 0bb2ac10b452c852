package splash;

import android.app.Activity;
import android.content.Intent;

import com.wellabex.gtav.activities.MainActivity;

import completion.CompletionCallback;

/**
 * Implemented by the splash activity: once its open-app ad is over (or there was none), the
 * main screen replaces it.
 */
public interface SplashCallback extends CompletionCallback {
    @Override
    default void onComplete() {
        Activity splash = (Activity) this;
        splash.startActivity(new Intent(splash, MainActivity.class));
        splash.finish();
    }
}
