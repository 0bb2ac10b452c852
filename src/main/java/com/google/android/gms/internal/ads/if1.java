package com.google.android.gms.internal.ads;

import com.wellabex.gtav.R;

/**
 * The app's own static helpers (the class only carries an ads package name).
 */
public final class if1 {
    private if1() {
    }

    /** The message for an e-mail error: 1 invalid address, 2 no e-mail app, 3 no recipients. */
    public static int g(int error) {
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
}
