// Stand-in for the ads SDK's remote side of a loaded ad (the ads SDK is not on Maven Central): it
// keeps the callback that the ad's show events go to; the SDK sets it across a binder.
package internal;

import android.os.RemoteException;

public final class RemoteCallbackHost {
    public RemoteCallback callback;

    public void setCallback(RemoteCallback callback) throws RemoteException {
        this.callback = callback;
    }
}
