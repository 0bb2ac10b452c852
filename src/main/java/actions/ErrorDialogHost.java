package actions;

import android.app.Activity;

/**
 * The activity that shows the network and e-mail error dialogs (see ui.UiRefs).
 */
public final class ErrorDialogHost {
    public final Activity activity;

    public ErrorDialogHost(Activity activity) {
        this.activity = activity;
    }
}
