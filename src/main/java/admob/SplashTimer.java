package admob;

import android.os.CountDownTimer;

import com.telritro.admobmanager.AdmobApplication;
import com.wellabex.gtav.activities.SplashActivity;

import manager.AdmobSplashManager;

/**
 * The splash's countdown: it moves the progress indicator while consent is gathered and the
 * open-app ad loads, then shows that ad; when the ad is over (or there is none) the splash hands
 * over to the main screen.
 */
public final class SplashTimer extends CountDownTimer {
    public static final long SPLASH_MILLIS = 5000L;

    public final SplashActivity activity;
    public final AdmobApplication app;

    public SplashTimer(AdmobSplashManager manager, SplashActivity activity, AdmobApplication app) {
        super(SPLASH_MILLIS, 50L);
        this.activity = activity;
        this.app = app;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.progressIndicator.setProgress((int) ((SPLASH_MILLIS - millisUntilFinished) * 100 / SPLASH_MILLIS));
    }

    @Override
    public void onFinish() {
        activity.progressIndicator.setProgress(100);
        app.adManager.showAd(activity, null, activity);
    }
}
