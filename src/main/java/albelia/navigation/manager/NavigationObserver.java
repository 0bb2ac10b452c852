/*
 * Navigates the NavController to each non-null route id posted to selectedItem.
 */
package albelia.navigation.manager;

import androidx.lifecycle.Observer;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

public final class NavigationObserver implements Observer {

    public final NavController navController;

    public NavigationObserver(NavHostController navController) {
        this.navController = navController;
    }

    @Override
    public final void onChanged(Object value) {
        // A null value, which SelectionCleanupObserver sets on destroy, causes no navigation.
        Integer routeId = (Integer) value;
        if (routeId != null) {
            int id = routeId;
            navController.navigate(id, null);
        }
    }
}
