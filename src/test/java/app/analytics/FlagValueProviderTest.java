/*
 * Checks the defaults FlagValueProvider gives for a few codes. It also checks that
 * processRegistrar wraps each named component's factory in a trace section and passes unnamed
 * components through as the same objects.
 */
package app.analytics;

import static org.junit.Assert.*;

import com.google.firebase.components.*;

import java.util.*;

import app.AndroidCase;
import org.junit.*;
import org.robolectric.shadows.ShadowTrace;

public class FlagValueProviderTest extends AndroidCase {
    @Test
    public void flagsAndTracedRegistrar() {
        assertEquals("", new FlagValueProvider(0).getValue());
        assertEquals(false, new FlagValueProvider(3).getValue());
        assertEquals(0, new FlagValueProvider(8).getValue());
        assertEquals(false, new FlagValueProvider(40).getValue());
        assertEquals(17, new FlagValueProvider(21, 0).kind);
        assertEquals(27, new FlagValueProvider(27, 0).kind);
        Component<?> unnamed = Component.of(1, Integer.class);
        ComponentRegistrar registrar = () -> List.of(
                Component.builder(List.class).name("lists").factory(c -> new ArrayList<>(ShadowTrace.getCurrentSections())).build(),
                unnamed);
        List<Component<?>> processed = new FlagValueProvider(0).processRegistrar(registrar);
        assertEquals(List.of(processed.get(0), unnamed), processed);
        assertEquals("lists", processed.get(0).getName());
        // The factory returns the sections open while it runs. Seeing lists shows it ran inside a
        // section named for the component, and the empty list afterwards shows the section was
        // closed.
        assertEquals(List.of("lists"), processed.get(0).getFactory().create(null));
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
    }
}
