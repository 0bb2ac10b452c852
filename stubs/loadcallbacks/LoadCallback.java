// Stand-in for the ads SDK's ad load callback (the ads SDK is not on Maven Central).
package loadcallbacks;

import adcore.AdFailure;

public abstract class LoadCallback {
    public abstract void onLoadFailed(AdFailure error);

    public abstract void onLoaded(Object ad);
}
