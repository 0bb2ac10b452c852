package albelia.navigation.manager;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.a0_2;

import navgraph.DestinationChangeListener;
import navgraph.RouteController;
import navgraph.RouteDestination;

/**
 * Configures the Toolbar's back button navigation behavior based on the current route.
 */
public final class ToolbarNavigationSetup implements DestinationChangeListener {
    public final NavigationController controller;
    public final Toolbar toolbar;

    public ToolbarNavigationSetup(NavigationController controller, Toolbar toolbar) {
        this.controller = controller;
        this.toolbar = toolbar;
    }

    @Override
    public final void onDestinationChanged(RouteController navController, RouteDestination destination, Bundle args) {
        NavigationController controller = this.controller;
        Toolbar toolbar = this.toolbar;
        Boolean enabled = Boolean.TRUE;
        // A value equal to a0_2.k is compared as null.
        Object value = controller.viewModel.navigationEnabled.e;
        enabled.equals(value == a0_2.k ? null : value);
        // The flag is reset to FALSE on every destination change, whatever its previous value.
        controller.viewModel.navigationEnabled.g(Boolean.FALSE);
        NavigationClickListener listener;
        // Top-level destinations use the lacingBytes icon and mode 0. All others use the
        // segmentIndex icon and mode 1.
        if (controller.topLevelDestinations.contains(destination.id)) {
            int topLevelIcon = controller.toolbarState.lacingBytes;
            // An icon id of 0 leaves the toolbar's current icon unchanged.
            if (topLevelIcon != 0) {
                toolbar.setNavigationIcon(topLevelIcon);
            }
            listener = new NavigationClickListener(controller, 0);
        } else {
            int backIcon = controller.toolbarState.segmentIndex;
            if (backIcon != 0) {
                toolbar.setNavigationIcon(backIcon);
            }
            listener = new NavigationClickListener(controller, 1);
        }
        toolbar.setNavigationOnClickListener(listener);
    }
}
