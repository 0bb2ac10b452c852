package actions;

import android.content.Context;

import callback.ActionCallback;

/**
 * One drawer action: type 1 opens the app's store page, 2 shares the app, 3 opens the developer
 * page, and any other type composes an e-mail. The context starts the activities.
 */
public final class ActionItem implements ActionCallback {
    public final Context context;
    public final int type;

    public ActionItem(Context context, int type) {
        this.context = context;
        this.type = type;
    }
}
