// Stand-in for the ads SDK's wrapper that carries the app's video lifecycle callbacks to the video
// controller (the ads SDK is not on Maven Central).
package adsclient;

import com.google.android.gms.internal.ads.ec0;

public class LifecycleCallbacksWrapper {
    public final ec0 callbacks;

    public LifecycleCallbacksWrapper(ec0 callbacks) {
        this.callbacks = callbacks;
    }
}
