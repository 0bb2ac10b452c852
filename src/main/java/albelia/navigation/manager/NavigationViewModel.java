package albelia.navigation.manager;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.v0_2;

/**
 * Holds the active navigation item of a navigation controller and its navigation flag.
 */
public final class NavigationViewModel extends v0_2 {
    /**
     * Starts with no value. The navigation flag below starts at FALSE.
     */
    public final a0_2 selectedItem = new a0_2();
    public final a0_2 navigationEnabled = new a0_2(Boolean.FALSE);
}
