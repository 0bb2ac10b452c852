package albelia.navigation.manager;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.b1_2;

import appbar.AppBarConfig;

import com.google.android.gms.internal.measurement.a5_2;

import host.ActivityHost;

import java.util.HashSet;

import navgraph.HostRouteController;
import navgraph.RouteController;

import viewmodel.ViewModelLookup;

/**
 * Links a route controller to a view model looked up through the activity, so selected item values
 * drive navigation.
 */
public final class NavigationController {
    public final RouteController navController;
    public a5_2 navigationTarget;
    public final NavigationViewModel viewModel;
    public final HashSet<Integer> topLevelDestinations;
    public DrawerLayout drawerLayout;
    /**
     * Not set by the constructor. It must be assigned before ToolbarNavigationSetup or
     * NavigationClickListener run, since both dereference it.
     */
    public PacketReader toolbarState;
    public AppBarConfig appBarConfig;
    public final ActivityHost activity;

    public NavigationController(ActivityHost activity, HostRouteController navController) {
        this.activity = activity;
        this.navController = navController;
        topLevelDestinations = new HashSet<>();
        viewModel = (NavigationViewModel) new ViewModelLookup((b1_2) activity).get(NavigationViewModel.class);
        NavigationObserver observer = new NavigationObserver(navController);
        FragmentNavigation$Configurator$1 lifecycleObserver = new FragmentNavigation$Configurator$1(this, activity);
        // The cleanup observer is registered before the navigation observer is attached with this
        // activity as owner.
        activity.lifecycleRegistry.a(lifecycleObserver);
        viewModel.selectedItem.d(activity, observer);
    }
}
