package ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import java.lang.ref.WeakReference;

import actions.ErrorDialogHost;

/**
 * Where the drawer actions show their error dialogs: the offline dialog and the e-mail errors.
 * A null or cleared reference means no dialog is shown.
 */
public final class UiRefs {
    public static WeakReference<ErrorDialogHost> networkErrorHost;
    public static WeakReference<ErrorDialogHost> emailErrorHost;

    private UiRefs() {
    }

    /** A drawable resource, vector and themed ones included, through AppCompat. */
    public static Drawable getDrawable(Context context, int id) {
        return AppCompatResources.getDrawable(context, id);
    }
}
