/*
 * Static helpers for UI code: a settable holder that shows a simple OK dialog, and the creation
 * extras a ViewModel provider should use for a given owner.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class UiUtils {
    private UiUtils() {
    }

    /** A dialog with an OK button; set what it shows, then call show(). */
    public static InfoDialog infoDialog(Activity activity) {
        return new InfoDialog(activity);
    }

    /** The owner's default creation extras, or none when it offers no defaults. */
    public static CreationExtras defaultCreationExtras(ViewModelStoreOwner owner) {
        // Activities and fragments of androidx implement HasDefaultViewModelProviderFactory; any
        // other owner gets the shared empty extras.
        return owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }

    /**
     * Callers set the fields directly before show(); fields left unset stay null.
     */
    public static final class InfoDialog {
        public final Context context;
        public String title;
        public String message;
        public Drawable icon;

        InfoDialog(Context context) {
            this.context = context;
        }

        public AlertDialog show() {
            // Null title, message or icon go to the builder as is; the OK button has no listener,
            // so a tap only dismisses the dialog.
            return new AlertDialog.Builder(context).setTitle(title).setMessage(message).setIcon(icon)
                    .setPositiveButton(android.R.string.ok, null).show();
        }
    }
}
