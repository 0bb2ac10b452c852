// Stand-in for the ads SDK's loaded interstitial (the ads SDK is not on Maven Central): remote is
// its remote side, which keeps the show callback.
package com.google.android.gms.internal.ads;

import internal.RemoteCallbackHost;
import interstitials.Interstitial;

public final class LoadedInterstitial extends Interstitial {
    public final RemoteCallbackHost remote = new RemoteCallbackHost();
}
