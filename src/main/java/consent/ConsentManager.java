package consent;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;

import callbacks.AdmobCallback;

/**
 * Gathers the user's consent to ads through the consent SDK and tells whether ads may be
 * requested.
 */
public final class ConsentManager {
    public final ConsentInformation consentInformation;

    public ConsentManager(Context context) {
        this.consentInformation = ConsentInformation.getInstance(context);
    }

    /** Updates the consent status (a form shows where one is needed), then calls the callback. */
    public void gatherConsent(Activity activity, AdmobCallback callback) {
        consentInformation.requestConsentInfoUpdate(activity, callback);
    }

    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }
}
