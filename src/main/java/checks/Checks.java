package checks;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Argument and thread checks of the ad and storage code, over Play services' Preconditions.
 */
public final class Checks {

    private Checks() {
    }

    public static <T> T checkNotNull(T reference, String message) {
        return Preconditions.checkNotNull(reference, message);
    }

    public static void checkMainThread(String message) {
        Preconditions.checkMainThread(message);
    }

    public static String checkNotEmpty(String value) {
        return Preconditions.checkNotEmpty(value);
    }
}
