// Stand-in for the ads SDK's full-screen ad callback (the ads SDK is not on Maven Central).
package fullscreen;

import adcore.AdFailure;

public abstract class FullScreenCallback {
    public abstract void onDismissed();

    public abstract void onFailedToShow(AdFailure error);

    public abstract void onShowed();
}
