/*
 * Holds the navigation state shared by this package's listeners: the NavController, drawer,
 * toolbar settings and top-level destination ids. The constructor fetches the activity-scoped view
 * model, observes selectedItem so that posted ids trigger navigation, and adds an observer that
 * clears that value on destroy. drawerLayout, toolbarState and the other non-final fields are not
 * set here, so they must be assigned before the listeners read them.
 */
package albelia.navigation.manager;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;

import appbar.AppBarConfig;

import host.ActivityHost;

import java.util.HashSet;

import androidx.navigation.NavHostController;
import androidx.navigation.NavController;

import listeners.DestinationHandler;

public final class NavigationController {
    public final NavController navController;
    public NavigationViewManager navigationViewManager;
    public final NavigationViewModel viewModel;
    /**
     * Starts empty. ToolbarNavigationSetup gives mode 0 handling to destinations whose id is in
     * this set.
     */
    public final HashSet<Integer> topLevelDestinations;
    public DrawerLayout drawerLayout;
    public PacketReader toolbarState;
    public AppBarConfig appBarConfig;
    public DestinationHandler destinationHandler;
    public final ActivityHost activity;

    public NavigationController(ActivityHost activity, NavHostController navController) {
        this.activity = activity;
        this.navController = navController;
        topLevelDestinations = new HashSet<>();
        // Scoped to the activity, so the same NavigationViewModel survives configuration changes.
        viewModel = new ViewModelProvider(activity).get(NavigationViewModel.class);
        NavigationObserver observer = new NavigationObserver(navController);
        SelectionCleanupObserver lifecycleObserver = new SelectionCleanupObserver(this, activity);
        activity.getLifecycle().addObserver(lifecycleObserver);
        viewModel.selectedItem.observe(activity, observer);
    }
}
