package listeners;

import android.view.MenuItem;

import actions.ActionItem;
import actions.ErrorDialogHost;

import app.ui.holder.MultiHolder;

import com.wellabex.gtav.activities.MainActivity;

import java.lang.ref.WeakReference;

import ui.UiRefs;

/**
 * A drawer menu action of the main screen: kind 0 rate, 1 contact, 2 share, 3 more apps (run by
 * MultiHolder's openNetworkAction, with its offline and e-mail error dialogs on this activity),
 * 4 exit.
 */
public final class MenuItemListener implements MenuItem.OnMenuItemClickListener {
    /**
     * The ActionItem type of each kind: 1 store page, 0 (any type but 1 to 3) e-mail, 2 share,
     * 3 developer page.
     */
    private static final int[] ACTION_TYPES = {1, 0, 2, 3};

    public final MainActivity activity;
    public final int kind;
    public final ErrorDialogHost errorHost;

    public MenuItemListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
        errorHost = new ErrorDialogHost(activity);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (kind == 4) {
            activity.finish();
            return true;
        }
        UiRefs.networkErrorHost = new WeakReference<>(errorHost);
        UiRefs.emailErrorHost = new WeakReference<>(errorHost);
        MultiHolder holder = new MultiHolder(activity, 2);
        holder.secondary = new ActionItem(activity, ACTION_TYPES[kind]);
        holder.openNetworkAction();
        return true;
    }
}
