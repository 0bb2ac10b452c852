package albelia.navigation.manager;

import android.util.SparseArray;
import android.view.MenuItem;

import androidx.core.view.GravityCompat;

import com.google.android.material.navigation.NavigationView;

/**
 * Drawer item clicks (kind 0): an item with a listener stored under its id runs that listener;
 * any other item is a destination, selected through the view model, which navigates to it.
 */
public final class ItemSelectedListener implements NavigationView.OnNavigationItemSelectedListener {
    public final NavigationController controller;
    public final SparseArray itemListeners;

    public ItemSelectedListener(NavigationController controller, int kind, SparseArray itemListeners) {
        this.controller = controller;
        this.itemListeners = itemListeners;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        if (controller.drawerLayout != null) {
            controller.drawerLayout.closeDrawer(GravityCompat.START);
        }
        MenuItem.OnMenuItemClickListener listener = (MenuItem.OnMenuItemClickListener) itemListeners.get(item.getItemId());
        if (listener != null) {
            // An action, not a place: the item is not shown as selected.
            listener.onMenuItemClick(item);
            return false;
        }
        controller.viewModel.selectedItem.setValue(item.getItemId());
        return true;
    }
}
