// Stand-in for the ads SDK's wrapper that carries the app's video lifecycle callbacks to the video
// controller (the ads SDK is not on Maven Central).
package adsclient;

import com.google.android.gms.internal.ads.VideoLifecycleCallbacks;

public class LifecycleCallbacksWrapper {
    public final VideoLifecycleCallbacks callbacks;

    public LifecycleCallbacksWrapper(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
