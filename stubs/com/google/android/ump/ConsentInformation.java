// Stand-in for the consent (UMP) SDK's consent information (the SDK is not on Maven Central).
// Gathering completes without a form: the status is stored as "consent not required" in the app's
// preferences, and from then on ads may be requested.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentInformation {
    public interface OnConsentInfoUpdateListener {
        void onConsentInfoUpdated();
    }

    private static final String NOT_REQUIRED = "consent_not_required";

    private final SharedPreferences preferences;

    private ConsentInformation(Context context) {
        preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation(context);
    }

    public void requestConsentInfoUpdate(Activity activity, OnConsentInfoUpdateListener listener) {
        preferences.edit().putBoolean(NOT_REQUIRED, true).apply();
        listener.onConsentInfoUpdated();
    }

    public boolean canRequestAds() {
        return preferences.getBoolean(NOT_REQUIRED, false);
    }
}
