/*
 * Checks LongRange bounds, equality, hashing, text and iteration with bounds beyond the int range.
 * Any range whose start is above its end is empty.
 */
package progression;

import static org.junit.Assert.*;

import java.util.*;

import org.junit.*;

public class LongRangeTest {
    @Test
    public void boundsEqualityTextAndIteration() {
        // 2^32 puts both bounds outside int, so all 64 bits matter.
        long big = 1L << 32;
        LongRange range = new LongRange(big, big + 2), empty = new LongRange(3, 1);
        // 34 is 31 * 1 + 3 once each bound's 32-bit halves are XORed: 2^32 folds to 1 and 2^32 + 2
        // to 3.
        assertEquals("4294967296..4294967298 34 -1", range + " " + range.hashCode() + " " + empty.hashCode());
        assertEquals(new LongRange(big, big + 2), range);
        assertNotEquals(new LongRange(big, big + 1), range);
        // Two empty ranges are equal whatever their bounds.
        assertEquals(new LongRange(9, 0), empty);
        List<Object> seen = new ArrayList<>();
        Iterator it = range.iterator();
        it.forEachRemaining(seen::add);
        assertEquals(List.of(big, big + 1, big + 2), seen);
        assertThrows(NoSuchElementException.class, it::next);
        assertThrows(UnsupportedOperationException.class, it::remove);
        assertFalse(empty.iterator().hasNext());
    }
}
