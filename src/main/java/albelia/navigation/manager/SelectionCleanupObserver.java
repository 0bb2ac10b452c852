package albelia.navigation.manager;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import host.ActivityHost;


/**
 * In onDestroy, clears the selected item and detaches every observer tied to this activity, so
 * selectedItem keeps no reference to it.
 */
class SelectionCleanupObserver implements DefaultLifecycleObserver {
    public final NavigationController controller;
    public final ActivityHost activity;

    public SelectionCleanupObserver(NavigationController controller, ActivityHost activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public final void onResume(LifecycleOwner owner) {}

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        controller.viewModel.selectedItem.setValue(null);
        // Remove every observer that belongs to this activity.
        controller.viewModel.selectedItem.removeObservers(activity);
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {}

    @Override
    public final void onPause(LifecycleOwner owner) {}

    @Override
    public final void onStart(LifecycleOwner owner) {}

    @Override
    public final void onStop(LifecycleOwner owner) {}
}
