package albelia.navigation.manager;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import providers.Provider;

/**
 * The app's merged class; kind says which role an instance plays.
 * Kind 27: the node of EventDelegate's update graph that makes the in-app update manager for the
 * Context of its base input (its first input is the context module the base reads).
 * Kind 0: the main screen's drawer, its NavigationView and the listeners of its menu items
 * by item id.
 */
public final class NavigationViewManager implements Provider {
    public final int kind;
    public Provider module;
    public Provider base;
    public Object itemListeners;
    public Object navigationView;

    public NavigationViewManager(Provider module, int kind, Provider base) {
        this.module = module;
        this.kind = kind;
        this.base = base;
    }

    public NavigationViewManager(NavigationView navigationView) {
        kind = 0;
        this.navigationView = navigationView;
        itemListeners = new SparseArray<>();
    }

    @Override
    public Object get() {
        return AppUpdateManagerFactory.create((Context) base.get());
    }
}
