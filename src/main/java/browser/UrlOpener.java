package browser;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import actions.ShareFailureListener;
import share.ShareCallbacks;

/**
 * Opens a web link; when no app can open it, the failure is logged and its code is reported to
 * ShareCallbacks.listener.
 */
public final class UrlOpener {
    public final Context context;
    public final int failureCode;

    public UrlOpener(Context context, int failureCode) {
        this.context = context;
        this.failureCode = failureCode;
    }

    public void openUrl(String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            Log.e("UrlManager", "Failed to open URL", e);
            ShareFailureListener listener = ShareCallbacks.listener == null ? null : ShareCallbacks.listener.get();
            if (listener != null) {
                listener.onFailure(failureCode);
            }
        }
    }
}
