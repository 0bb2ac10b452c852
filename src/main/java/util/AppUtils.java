package util;

import androidx.appcompat.app.AppCompatDelegate;

import com.wellabex.gtav.R;

/**
 * The app's own static helpers.
 */
public final class AppUtils {
    /**
     * Night-mode names as stored under "dark-mode"; the index is what nightModeIndex returns and nightModeOf reads.
     */
    private static final String[] NIGHT_MODE_NAMES = {"NIGHT_OFF", "NIGHT_ON", "NIGHT_FOLLOW_SYSTEM"};
    private static final int[] NIGHT_MODES = {AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.MODE_NIGHT_YES,
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM};

    private AppUtils() {
    }

    /** The message for an e-mail error: 1 invalid address, 2 no e-mail app, 3 no recipients. */
    public static int emailErrorMessage(int error) {
        switch (error) {
            case 1:
                return R.string.invalid_email_address;
            case 2:
                return R.string.no_email_app;
            case 3:
                return R.string.no_email_recipients;
            default:
                throw new IllegalArgumentException("e-mail error " + error);
        }
    }

    /**
     * Index of a stored night-mode name; an unknown name throws IllegalArgumentException.
     */
    public static int nightModeIndex(String name) {
        for (int index = 0; index < NIGHT_MODE_NAMES.length; index++) {
            if (NIGHT_MODE_NAMES[index].equals(name)) {
                return index;
            }
        }
        throw new IllegalArgumentException("No night mode " + name);
    }

    /**
     * The AppCompatDelegate night mode of a night-mode index from nightModeIndex.
     */
    public static int nightModeOf(int index) {
        return NIGHT_MODES[index];
    }
}
