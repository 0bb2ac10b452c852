// Stand-in for the ads SDK's full-screen ad callback (the ads SDK is not on Maven Central).
package fullscreen;

import com.google.android.gms.internal.ads.wv0;

public abstract class FullScreenCallback {
    public abstract void onDismissed();

    public abstract void onFailedToShow(wv0 error);

    public abstract void onShowed();
}
