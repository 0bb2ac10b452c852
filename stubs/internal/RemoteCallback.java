// Stand-in for the ads SDK's binder wrapper of a full-screen callback (the ads SDK is not on
// Maven Central).
package internal;

import fullscreen.FullScreenCallback;

public final class RemoteCallback {
    public final FullScreenCallback callback;

    public RemoteCallback(FullScreenCallback callback) {
        this.callback = callback;
    }
}
