/*
 * Sets up the main screen in one pass of onCreate: it starts an in-app update check, asks for ad
 * consent and watches the banner container's layout, fills the shared static icon map with this
 * activity's drawables, and wires navigation. The navigation setup first stores the drawer,
 * toolbar state, menu listeners, top-level destinations and destination handler on a
 * NavigationController. It then reads those fields back to install the action bar, link the
 * drawer, and attach the destination, menu and back listeners. The wiring depends on those fields
 * being set, so the storing block must stay before it.
 */
package com.wellabex.gtav.activities;

import admob.AdmobManager;
import admob.BannerLayoutListener;

import albelia.app.update.AppUpdate;
import albelia.navigation.manager.NavigationBackCallback;
import albelia.navigation.manager.ItemSelectedListener;
import albelia.navigation.manager.NavigationController;
import albelia.navigation.manager.PacketReader;
import albelia.navigation.manager.ToolbarNavigationSetup;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.fragment.NavHostFragment;

import buttons.ButtonIcons;
import buttons.DPadDirection;
import buttons.NintendoButtons;
import buttons.PlayStationButtons;
import buttons.XboxButtons;

import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;

import callbacks.AdmobCallback;

import com.telritro.admobmanager.AdmobApplication;
import com.wellabex.gtav.R;
import albelia.navigation.manager.NavigationViewManager;
import com.google.android.material.navigation.NavigationView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import listeners.DestinationHandler;
import listeners.MenuItemListener;

import androidx.core.content.ContextCompat;

import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import host.ActivityHost;

public class MainActivity extends ActivityHost {

    /**
     * Assigned 0 by the static initializer at the bottom of the class, since a static final field
     * with no initializer must be set there.
     */
    public static final int DEFAULT_MODE;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        NavigationView navigationView = findViewById(R.id.navigation_view);
        // Passing null removes the icon tint, so menu icons are drawn in their own colours instead
        // of being recoloured by the view's tint list.
        navigationView.setItemIconTintList(null);



        // AppUpdate.instance is created lazily and shared. Locking on AppUpdate.class makes the
        // null check and the creation one step, so two callers cannot each create an instance. The
        // first activity to get here becomes the constructor argument, and later activities reuse
        // that instance.
        AppUpdate appUpdate;
        synchronized (AppUpdate.class) {
            if (AppUpdate.instance == null) {
                AppUpdate.instance = new AppUpdate(this);
            }
            appUpdate = AppUpdate.instance;
        }
        Log.d("AppUpdate", "Set update mode to : ".concat("FLEXIBLE"));
        // 0 selects the flexible update flow
        appUpdate.updateType = 0;
        appUpdate.checkForUpdate();



        // A new manager is made for each activity. AdmobCallback is handed the manager, the banner
        // container and the application to act on when gatherConsent reports back. The
        // global-layout listener runs on every layout pass of the banner container.
        AdmobManager admobManager = new AdmobManager(this);
        AdmobApplication app = (AdmobApplication) getApplication();
        FrameLayout bannerContainer = findViewById(R.id.banner);
        Log.d("AdmobManager", "Admob manager requesting ads");
        AdmobCallback adsCallback = new AdmobCallback(admobManager, bannerContainer, app, 1);
        admobManager.consentManager.gatherConsent(admobManager.activity, adsCallback);
        bannerContainer.getViewTreeObserver().addOnGlobalLayoutListener(new BannerLayoutListener(admobManager, bannerContainer, 0));


        // IconsMap is static and shared, so it is cleared before refilling: a recreated activity
        // drops entries whose drawables came from the previous instance, and every key below is
        // bound to a drawable loaded with this context.
        HashMap IconsMap = ButtonIcons.IconsMap;
        IconsMap.clear();

        IconsMap.put(XboxButtons.LB, ContextCompat.getDrawable(this, R.drawable.style1_lb));
        IconsMap.put(XboxButtons.RT, ContextCompat.getDrawable(this, R.drawable.style1_rt));
        IconsMap.put(XboxButtons.RB, ContextCompat.getDrawable(this, R.drawable.style1_rb));

        IconsMap.put(NintendoButtons.R, ContextCompat.getDrawable(this, R.drawable.style1_r));
        IconsMap.put(NintendoButtons.L, ContextCompat.getDrawable(this, R.drawable.style1_l));
        // Buttons named X on different pads are separate keys with separate drawables, for example
        // style1_x_xbox here and style1_x for PlayStationButtons.X.
        IconsMap.put(XboxButtons.X, ContextCompat.getDrawable(this, R.drawable.style1_x_xbox));

        IconsMap.put(XboxButtons.Y, ContextCompat.getDrawable(this, R.drawable.style1_y));
        IconsMap.put(XboxButtons.B, ContextCompat.getDrawable(this, R.drawable.style1_b));
        IconsMap.put(XboxButtons.A, ContextCompat.getDrawable(this, R.drawable.style1_a));
        IconsMap.put(DPadDirection.UP, ContextCompat.getDrawable(this, R.drawable.style1_up));


        IconsMap.put(DPadDirection.DOWN, ContextCompat.getDrawable(this, R.drawable.style1_down));
        IconsMap.put(DPadDirection.RIGHT, ContextCompat.getDrawable(this, R.drawable.style1_right));

        IconsMap.put(DPadDirection.LEFT, ContextCompat.getDrawable(this, R.drawable.style1_left));
        IconsMap.put(PlayStationButtons.L1, ContextCompat.getDrawable(this, R.drawable.style1_l1));
        IconsMap.put(PlayStationButtons.L2, ContextCompat.getDrawable(this, R.drawable.style1_l2));

        IconsMap.put(PlayStationButtons.R1, ContextCompat.getDrawable(this, R.drawable.style1_r1));
        IconsMap.put(PlayStationButtons.R2, ContextCompat.getDrawable(this, R.drawable.style1_r2));
        IconsMap.put(PlayStationButtons.SQUARE, ContextCompat.getDrawable(this, R.drawable.style1_square));


        IconsMap.put(PlayStationButtons.TRIANGLE, ContextCompat.getDrawable(this, R.drawable.style1_triangle));
        IconsMap.put(PlayStationButtons.CIRCLE, ContextCompat.getDrawable(this, R.drawable.style1_circle));
        IconsMap.put(PlayStationButtons.X, ContextCompat.getDrawable(this, R.drawable.style1_x));

        IconsMap.put(NintendoButtons.ZL, ContextCompat.getDrawable(this, R.drawable.style1_zl));
        IconsMap.put(NintendoButtons.ZR, ContextCompat.getDrawable(this, R.drawable.style1_zr));
        IconsMap.put(XboxButtons.LT, ContextCompat.getDrawable(this, R.drawable.style1_lt));

        IconsMap.put(NintendoButtons.B, ContextCompat.getDrawable(this, R.drawable.style1_bds));
        IconsMap.put(NintendoButtons.A, ContextCompat.getDrawable(this, R.drawable.style1_a_ds));
        IconsMap.put(NintendoButtons.X, ContextCompat.getDrawable(this, R.drawable.style1_xds));

        IconsMap.put(NintendoButtons.Y, ContextCompat.getDrawable(this, R.drawable.style1_yds));
        IconsMap.put(NintendoButtons.XGRAY, ContextCompat.getDrawable(this, R.drawable.style1_x_gray));
        IconsMap.put(NintendoButtons.XBLACK, ContextCompat.getDrawable(this, R.drawable.style1_x_black));


        // The fragment must exist in activity_main once setContentView has run; if it is missing,
        // this fails at once rather than later on a null controller.
        NavHostFragment hostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        if (hostFragment == null) {
            throw new IllegalStateException("NavigationManager\t NavHostFragment not found");
        }
        NavHostController navController = (NavHostController) hostFragment.getNavController();

        NavigationController manager = new NavigationController
                (this, navController);


        manager.drawerLayout = (DrawerLayout) findViewById(R.id.drawer);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // segmentIndex and lacingBytes get the back and menu drawable ids. The same PacketReader
        // is read back below to get the Toolbar for the action bar and for the destination
        // listener.
        PacketReader toolbarConfig = new PacketReader(toolbar);
        toolbarConfig.segmentIndex = R.drawable.toolbar_icon_back;
        toolbarConfig.lacingBytes = R.drawable.toolbar_icon_menu;
        manager.toolbarState = toolbarConfig;

        // Each menu item id maps to a MenuItemListener with an index from 0 to 4. This same
        // SparseArray is later handed to ItemSelectedListener.
        NavigationViewManager navigationViewManager = new NavigationViewManager(navigationView);
        ((SparseArray) navigationViewManager.itemListeners).put(R.id.item_rate, new MenuItemListener(this, 0));
        ((SparseArray) navigationViewManager.itemListeners).put(R.id.item_contact, new MenuItemListener(this, 1));
        ((SparseArray) navigationViewManager.itemListeners).put(R.id.item_share, new MenuItemListener(this, 2));
        ((SparseArray) navigationViewManager.itemListeners).put(R.id.item_more, new MenuItemListener(this, 3));
        ((SparseArray) navigationViewManager.itemListeners).put(R.id.item_exit, new MenuItemListener(this, 4));
        manager.navigationViewManager = navigationViewManager;
        // Only fragment_home is top level, so the non-empty branch below runs: fragment_home shows
        // the drawer icon and other destinations show Up.
        int[] topLevelDest = {R.id.fragment_home};
        for (int dest : topLevelDest) {
            manager.topLevelDestinations.add(dest);
        }

        manager.destinationHandler = new DestinationHandler(this, 0);

        // Install the toolbar as the support action bar
        PacketReader actionBarConfig = manager.toolbarState;
        // This must run before setupActionBarWithNavController, which updates the title and Up
        // indicator through the support action bar set here.
        if (actionBarConfig != null) {
            Toolbar actionBarToolbar = (Toolbar) actionBarConfig.payloadBuffer;
            // The toolbar is installed only when the delegate's host is an Activity.
                // A window-decor action bar conflicts with the toolbar, so the theme must turn off
                // windowActionBar.
                if (actionBarToolbar != null) {
                    setSupportActionBar(actionBarToolbar);
                    actionBarToolbar.setBackInvokedCallbackEnabled(true);
                }
        }

        // Link the drawer to the action bar for the top-level destinations
        if (manager.drawerLayout != null) {
            HashSet topLevelDestinations = manager.topLevelDestinations;
            // An empty set falls back to the graph's start destination, found by following the
            // start destinations of nested graphs. Both branches pass the drawer, so top-level
            // screens open it instead of navigating up.
            if (!topLevelDestinations.isEmpty()) {
                // The builder receives a fresh copy rather than the manager's own set.
                Set destinationIds = new HashSet<>();
                destinationIds.addAll(topLevelDestinations);
                DrawerLayout drawerLayout = manager.drawerLayout;
                AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(destinationIds).setOpenableLayout(drawerLayout).build();
                NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
            } else {
                NavGraph graph = navController.getGraph();
                HashSet destinationIds = new HashSet<>();
                destinationIds.add(NavGraph.findStartDestination(graph).getId());
                DrawerLayout drawerLayout = manager.drawerLayout;
                AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(destinationIds).setOpenableLayout(drawerLayout).build();
                NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
            }
        }

        // The destination listener gets both the manager and the same toolbar, so every
        // destination change can use the state stored above.
        PacketReader iconConfig = manager.toolbarState;
        if (iconConfig != null) {
            Toolbar iconToolbar = (Toolbar) iconConfig.payloadBuffer;
            navController.addOnDestinationChangedListener(new ToolbarNavigationSetup(manager, iconToolbar));
        }

        NavigationViewManager menuManager = manager.navigationViewManager;
        if (menuManager != null) {
            NavigationView menuView = (NavigationView) menuManager.navigationView;
            SparseArray itemListeners = (SparseArray) menuManager.itemListeners;
            // Order matters: setupWithNavController installs its own item-selected listener, and
            // the next line replaces it, since a NavigationView holds only one. If the two lines
            // were swapped, the custom listener would be overwritten.
            NavigationUI.setupWithNavController(menuView, navController);
            menuView.setNavigationItemSelectedListener(new ItemSelectedListener(manager, 0, itemListeners));
        }

        // Registered with this activity as lifecycle owner, so the dispatcher calls it only while
        // the activity is at least started and drops it once the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new NavigationBackCallback(0, manager, true));
    }



    static {
        DEFAULT_MODE = 0;
    }




}
