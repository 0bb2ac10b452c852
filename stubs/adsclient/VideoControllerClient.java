// Stand-in for the ads SDK's video controller client (the ads SDK is not on Maven Central). It
// keeps the lifecycle callbacks it is given, as the SDK's controller hands them video events.
package adsclient;

import android.os.RemoteException;

public class VideoControllerClient {
    public LifecycleCallbacksWrapper lifecycleCallbacks;

    public void setLifecycleCallbacks(LifecycleCallbacksWrapper callbacks) throws RemoteException {
        lifecycleCallbacks = callbacks;
    }
}
