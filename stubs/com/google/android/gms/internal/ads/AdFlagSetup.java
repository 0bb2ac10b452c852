// Stand-in for the ads SDK's flag set-up (the ads SDK is not on Maven Central):
// initialize(Context) gives each flag that the app's loads read its default, once.
package com.google.android.gms.internal.ads;

import android.content.Context;

import internal.RemoteFlags;

public final class AdFlagSetup {
    /** Key of the flag "load app-open ads on the background executor". */
    public static final String APP_OPEN_BACKGROUND_LOAD = "app_open_background_load";

    public static void initialize(Context context) {
        RemoteFlags.instance.flags.putIfAbsent(APP_OPEN_BACKGROUND_LOAD, Boolean.FALSE);
    }
}
