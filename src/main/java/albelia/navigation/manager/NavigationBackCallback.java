package albelia.navigation.manager;

import androidx.activity.s_2;

import navgraph.RouteController;

public final class NavigationBackCallback extends s_2 {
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
    public NavigationBackCallback(RouteController navController) {
        super(false);
        kind = 2;
        target = navController;
    }
}
