// Stand-in for the ads SDK's logging helper (the ads SDK is not on Maven Central). The app's ad
// code reports failed calls into the SDK through it; here they go to android.util.Log.
package adsutil;

import android.util.Log;

public final class AdLog {

    public static final String TAG = "Ads";

    private AdLog() {
    }

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void i(String message, Throwable error) {
        Log.i(TAG, message, error);
    }
}
