package albelia.navigation.manager;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.b0_2;
import androidx.lifecycle.f_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.z_2;

import collection.EntryIterator;

import host.ActivityHost;

import java.util.Iterator;
import java.util.Map;

/**
 * In b, clears the selected item and detaches every observer tied to this activity, so
 * selectedItem keeps no reference to it.
 */
class FragmentNavigation$Configurator$1 implements f_2 {
    public final NavigationController controller;
    public final ActivityHost activity;

    public FragmentNavigation$Configurator$1(NavigationController controller, ActivityHost activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public final void a(t_2 owner) {}

    @Override
    public final void b(t_2 owner) {
        NavigationController controller = this.controller;
        controller.viewModel.selectedItem.g(null);
        a0_2 selectedItem = controller.viewModel.selectedItem;
        a0_2.a("removeObservers");
        // Remove every observer that belongs to this activity.
        Iterator iterator = selectedItem.b.iterator();
        while (true) {
            EntryIterator entries = (EntryIterator) iterator;
            if (!entries.hasNext()) {
                // The method ends only when the iteration is exhausted.
                return;
            }
            Map.Entry entry = (Map.Entry) entries.next();
            // Only entries for which j(activity) is true are removed. Observers of other owners
            // stay attached.
            if (((z_2) entry.getValue()).j(activity)) {
                selectedItem.f((b0_2) entry.getKey());
            }
        }
    }

    @Override
    public final void c(t_2 owner) {}

    @Override
    public final void f(t_2 owner) {}

    @Override
    public final void g(t_2 owner) {}

    @Override
    public final void h(t_2 owner) {}
}
