package share;

import java.lang.ref.WeakReference;

import actions.ShareFailureListener;

/**
 * The listener that hears about failed shares and links; null or cleared means nobody listens.
 */
public final class ShareCallbacks {
    public static WeakReference<ShareFailureListener> listener;

    private ShareCallbacks() {
    }
}
