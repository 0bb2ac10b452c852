package com.google.android.gms.internal.ads;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * The project's own static helpers (they only sit in this package).
 */
public final class if1 {
    /**
     * Night-mode names as stored under "dark-mode"; the index is what E returns and i reads.
     */
    private static final String[] NIGHT_MODE_NAMES = {"NIGHT_OFF", "NIGHT_ON", "NIGHT_FOLLOW_SYSTEM"};
    private static final int[] NIGHT_MODES = {AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.MODE_NIGHT_YES,
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM};

    /**
     * Index of a stored night-mode name; an unknown name throws IllegalArgumentException.
     */
    public static int E(String name) {
        for (int index = 0; index < NIGHT_MODE_NAMES.length; index++) {
            if (NIGHT_MODE_NAMES[index].equals(name)) {
                return index;
            }
        }
        throw new IllegalArgumentException("No night mode " + name);
    }

    /**
     * The AppCompatDelegate night mode of a night-mode index from E.
     */
    public static int i(int index) {
        return NIGHT_MODES[index];
    }
}
