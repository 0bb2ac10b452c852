package albelia.navigation.manager;

import androidx.activity.OnBackPressedCallback;
import androidx.core.view.GravityCompat;

import androidx.navigation.NavController;

public final class NavigationBackCallback extends OnBackPressedCallback {
    public final int kind;
    public final Object target;

    public NavigationBackCallback(int kind, Object target, boolean enabled) {
        super(enabled);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 2 holds a route controller as its target and always starts disabled.
     */
    public NavigationBackCallback(NavController navController) {
        super(false);
        kind = 2;
        target = navController;
    }

    /**
     * Kind 0 (target NavigationController) serves system back and the toolbar's back icon: an open
     * drawer closes, a screen below the top goes back, and at the top the app leaves. Kind 2 pops
     * its route controller.
     */
    @Override
    public final void handleOnBackPressed() {
        if (kind == 2) {
            ((NavController) target).popBackStack();
            return;
        }
        NavigationController controller = (NavigationController) target;
        if (controller.drawerLayout != null && controller.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            controller.drawerLayout.closeDrawer(GravityCompat.START);
        } else if (controller.navController.getPreviousBackStackEntry() != null) {
            controller.navController.popBackStack();
        } else {
            controller.activity.finish();
        }
    }
}
