/*
 * Checks what MainApplication sets up when it starts: the night mode read from stored preferences,
 * the ad manager, the ServiceLocator provider, and a GlobalActivityListener registered under
 * "GlobalListeners". It then stores a night-on preference and runs onCreate again, expecting night
 * mode to switch on and the same listener to be kept.
 */
package com.wellabex.gtav.activities;

import static org.junit.Assert.*;

import androidx.appcompat.app.AppCompatDelegate;
import core.ServiceLocator;
import lifecycle.ListenerRegistry;
import listeners.GlobalActivityListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
    @Test
    public void startAppliesTheStoredNightModeAndRegistersTheGlobalListenerOnce() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // With no stored preference the application starts in day mode.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertNotNull(app.adManager);
        assertNotNull(ServiceLocator.provider);
        ListenerRegistry registry = ListenerRegistry.getInstance(app);
        assertSame(app, registry.application);
        Object listener = registry.listeners.get("GlobalListeners");
        assertTrue(listener instanceof GlobalActivityListener);

        // commit writes the preference at once, so the onCreate that follows reads NIGHT_ON from
        // "dark-mode" in "mode-value".
        app.getSharedPreferences("mode-value", 0).edit().putString("dark-mode", "NIGHT_ON").commit();
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The second onCreate does not register a new listener; the one from the first start
        // stays.
        assertSame(listener, registry.listeners.get("GlobalListeners"));
        // The default night mode is global, so it is reset to day for any test that follows.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }
}
