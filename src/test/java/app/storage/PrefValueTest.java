/*
 * Checks that PrefValue reads its key from the preferences once and caches it, so outside writes
 * stay unseen. setValue updates both the cache and the stored value, and an empty key is refused.
 */
package app.storage;

import static org.junit.Assert.*;

import app.analytics.SessionPreferences;
import app.AndroidCase;
import org.junit.*;

public class PrefValueTest extends AndroidCase {
    @Test
    public void readsOnceAndWritesThrough() {
        SessionPreferences prefs = new SessionPreferences(app, "prefs");
        PrefValue value = new PrefValue(prefs, "k");
        assertNull(value.getValue());
        prefs.getPreferences().edit().putString("k", "a").commit();
        assertNull(value.getValue());
        PrefValue other = new PrefValue(prefs, "k");
        assertEquals("a", other.getValue());
        other.setValue("b");
        assertEquals("b", other.getValue());
        assertEquals("b", prefs.getPreferences().getString("k", null));
        assertThrows(IllegalArgumentException.class, () -> new PrefValue(prefs, ""));
    }
}
