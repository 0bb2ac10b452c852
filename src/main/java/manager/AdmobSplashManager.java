package manager;

import android.app.Activity;
import android.os.CountDownTimer;

import consent.ConsentManager;

/**
 * The splash screen's ads: its consent gathering and the timer that ends the splash.
 */
public final class AdmobSplashManager {
    public final Object activity;
    public final Object consentManager;
    public CountDownTimer timer;

    public AdmobSplashManager(Activity activity) {
        this.activity = activity;
        this.consentManager = new ConsentManager(activity);
    }
}
