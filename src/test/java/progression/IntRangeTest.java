/*
 * Checks IntRange bounds, equality, hashing, text and iteration along its step. A range whose
 * start is above its end is empty and equals EMPTY.
 */
package progression;

import static org.junit.Assert.*;

import java.util.*;

import org.junit.*;

public class IntRangeTest {
    @Test
    public void boundsEqualityTextAndIteration() {
        IntRange range = new IntRange(1, 3, 1), empty = new IntRange(5, 1, 1);
        assertTrue(range.contains(3) && !range.contains(4) && empty.isEmpty());
        // 34 is 31 * 1 + 3 from the bounds of 1..3; an empty range hashes to -1.
        assertEquals("1..3 34 -1", range + " " + range.hashCode() + " " + empty.hashCode());
        assertEquals(new IntRange(1, 3, 1), range);
        assertEquals(IntRange.EMPTY, empty);
        assertNotEquals(range, empty);
        List<Integer> seen = new ArrayList<>();
        Iterator<Integer> it = range.iterator();
        it.forEachRemaining(seen::add);
        // Step 4 from 1 gives 1, 5 and 9; the next value, 13, is past 10.
        new IntRange(1, 10, 4).forEach(seen::add);
        assertEquals(List.of(1, 2, 3, 1, 5, 9), seen);
        // The first iterator is used up, so next throws; remove is not supported.
        assertThrows(NoSuchElementException.class, it::next);
        assertThrows(UnsupportedOperationException.class, it::remove);
        assertThrows(NoSuchElementException.class, () -> empty.iterator().next());
    }
}
