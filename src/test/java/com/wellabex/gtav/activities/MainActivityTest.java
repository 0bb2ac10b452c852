/*
 * Provides launch and idle helpers that other screen tests reuse, and checks the main screen.
 * launch clears the AppUpdate singleton, starts MainActivity and runs one second of main-looper
 * time. nav reads the NavController from the fragment container, and clickToolbarIcon presses the
 * toolbar's image buttons and then idles. The tests cover what the main screen shows at start,
 * what each drawer item does, and the order in which back closes the drawer, leaves a sub-screen
 * and finally finishes the activity.
 */
package com.wellabex.gtav.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import albelia.app.update.AppUpdate;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import buttons.ButtonIcons;
import com.google.android.material.navigation.NavigationView;
import com.wellabex.gtav.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** Starts the main screen as the splash does. */
    public static MainActivity launch() {
        // Clearing the static instance lets the test check the instance created for this activity,
        // not one left by an earlier test in the same JVM.
        AppUpdate.instance = null;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(activity);
        return activity;
    }

    /** Runs the main looper for a second; nothing is drawn here, so the drawer's slide is moved on by hand. */
    public static void idle(MainActivity activity) {
        // Ten steps of 100 ms make the second. Calling computeScroll after each step moves the
        // drawer's slide on, because no frame is drawn to do it, and without it the drawer would
        // stay partway open or closed.
        for (int i = 0; i < 10; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            activity.findViewById(R.id.drawer).computeScroll();
        }
    }

    static NavController nav(MainActivity activity) {
        // The NavHostFragment in fragmentContainer owns the NavController, so the cast fails if
        // that container holds another fragment.
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)).getNavController();
    }

    static void clickToolbarIcon(MainActivity activity) {
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Every ImageButton child is clicked. The tests expect this to open the drawer on the
            // home screen and to return to home from another screen.
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        idle(activity);
    }

    @Test
    public void mainScreenShowsHomeUnderTheToolbarWithDrawerBannerAndIcons() {
        MainActivity activity = launch();
        DrawerLayout drawer = activity.findViewById(R.id.drawer);
        assertEquals("Cheats", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(R.id.fragment_home, nav(activity).getCurrentDestination().getId());
        // The main screen is expected to have filled ButtonIcons.IconsMap with 30 icons by the
        // time it starts.
        assertEquals(30, ButtonIcons.IconsMap.size());
        // AppUpdate keeps a reference to the activity that started it.
        assertSame(activity, AppUpdate.instance.activityRef.get());
        // The banner container must hold at least one child, the ad view added at start.
        assertTrue(((ViewGroup) activity.findViewById(R.id.banner)).getChildCount() > 0);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        clickToolbarIcon(activity);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void drawerItemsRunTheirActionOrOpenTheirScreen() {
        MainActivity activity = launch();
        Menu menu = ((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu();
        menu.performIdentifierAction(R.id.item_rate, 0);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.wellabex.gtav", rate.getDataString());
        menu.performIdentifierAction(R.id.item_contact, 0);
        // The contact item starts an intent that carries the mail intent in its EXTRA_INTENT
        // extra, and that mail intent uses ACTION_SENDTO.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        menu.performIdentifierAction(R.id.fragment_language, 0);
        idle(activity);
        assertEquals(R.id.fragment_language, nav(activity).getCurrentDestination().getId());
        assertFalse(activity.isFinishing());
        // The exit item finishes the activity.
        menu.performIdentifierAction(R.id.item_exit, 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backClosesTheDrawerThenGoesBackThenLeaves() {
        MainActivity activity = launch();
        DrawerLayout drawer = activity.findViewById(R.id.drawer);
        // Opening without animation makes the drawer open at once, so the back press below acts on
        // an open drawer.
        drawer.openDrawer(GravityCompat.START, false);
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(activity);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // After the language screen is opened, the toolbar icon must go back to home instead of
        // opening the drawer.
        nav(activity).navigate(R.id.fragment_language);
        idle(activity);
        clickToolbarIcon(activity);
        assertEquals(R.id.fragment_home, nav(activity).getCurrentDestination().getId());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START) || activity.isFinishing());
        // With the drawer closed and the home screen showing, back finishes the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
