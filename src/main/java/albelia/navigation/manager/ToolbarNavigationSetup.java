/*
 * On each destination change, resets navigationEnabled to false and then picks the toolbar icon
 * and click mode. The choice depends on whether the destination id is in topLevelDestinations, and
 * the icon resources come from controller.toolbarState.
 */
package albelia.navigation.manager;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

/**
 * Configures the Toolbar's back button navigation behavior based on the current route.
 */
public final class ToolbarNavigationSetup implements NavController.OnDestinationChangedListener {
    public final NavigationController controller;
    public final Toolbar toolbar;

    public ToolbarNavigationSetup(NavigationController controller, Toolbar toolbar) {
        this.controller = controller;
        this.toolbar = toolbar;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle args) {
        controller.viewModel.navigationEnabled.setValue(Boolean.FALSE);
        NavigationClickListener listener;
        if (controller.topLevelDestinations.contains(destination.getId())) {
            int topLevelIcon = controller.toolbarState.lacingBytes;
            // An id of 0 leaves whatever icon the toolbar already shows, as does the default 0
            // from the Toolbar constructor.
            if (topLevelIcon != 0) {
                toolbar.setNavigationIcon(topLevelIcon);
            }
            listener = new NavigationClickListener(controller, 0);
        } else {
            int backIcon = controller.toolbarState.segmentIndex;
            if (backIcon != 0) {
                toolbar.setNavigationIcon(backIcon);
            }
            // Mode 1 sends the tap through the back dispatcher instead of opening the drawer.
            listener = new NavigationClickListener(controller, 1);
        }
        // A new listener replaces the previous destination's listener on every change.
        toolbar.setNavigationOnClickListener(listener);
    }
}
