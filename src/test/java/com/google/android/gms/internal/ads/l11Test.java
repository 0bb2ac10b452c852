/*
 * Checks that an l11 built over two m01 lists reports only the elements both lists hold, keeps
 * reporting them after one list changes, and refuses writes.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.*;

import java.util.*;

import org.junit.*;

public class l11Test {
    @Test
    public void isAReadOnlyLiveIntersection() {
        m01 first = new m01(List.of(1, 2, 3));
        m01 second = new m01(List.of(3, 2, 4));
        l11 both = new l11(first, second);
        assertEquals(2, both.size());
        assertTrue(both.contains(2) && !both.contains(1) && both.containsAll(List.of(2, 3)));
        // The expected order 2, 3 matches the first list's order, not the second list's 3, 2.
        assertEquals(List.of(2, 3), new ArrayList<>(both));
        // Removing the shared elements from the second list is expected to empty the existing l11
        // without building a new one.
        second.removeAll(List.of(2, 3));
        assertTrue(both.isEmpty());
        assertFalse(both.iterator().hasNext());
        assertThrows(UnsupportedOperationException.class, () -> both.add(5));
        assertThrows(UnsupportedOperationException.class, both::clear);
    }
}
