package albelia.navigation.manager;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds the active navigation item of a navigation controller and its navigation flag.
 */
public final class NavigationViewModel extends ViewModel {
    /**
     * Starts with no value. The navigation flag below starts at FALSE.
     */
    public final MutableLiveData selectedItem = new MutableLiveData();
    public final MutableLiveData navigationEnabled = new MutableLiveData(Boolean.FALSE);
}
