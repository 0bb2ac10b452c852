package ui;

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
}
