package albelia.navigation.manager;

import androidx.lifecycle.b0_2;

import navgraph.HostRouteController;
import navgraph.RouteController;

public final class NavigationObserver implements b0_2 {

    public final RouteController navController;

    public NavigationObserver(HostRouteController navController) {
        this.navController = navController;
    }

    @Override
    public final void a(Object value) {
        // A null value means no route and is ignored. Any other value is passed to navigate as a
        // route id.
        Integer routeId = (Integer) value;
        if (routeId != null) {
            int id = routeId;
            navController.navigate(id, null);
        }
    }
}
