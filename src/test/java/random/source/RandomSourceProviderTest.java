/*
 * Checks the random source chosen at the test's SDK level and how the per-thread source behaves.
 * The provider's source is the fallback, which hands out the current ThreadLocalRandom.
 * ThreadLocalRandomSource instead gives each thread its own plain Random, reused on that thread.
 */
package random.source;

import static org.junit.Assert.*;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import fallback.FallbackRandomSource;
import app.AndroidCase;
import org.junit.*;

public class RandomSourceProviderTest extends AndroidCase {
    @Test
    public void sourceBySdkLevel() throws Exception {
        assertTrue(RandomSourceProvider.source instanceof FallbackRandomSource);
        assertSame(ThreadLocalRandom.current(), RandomSourceProvider.source.getRandom());
        ThreadLocalRandomSource below34 = new ThreadLocalRandomSource();
        Random mine = below34.getRandom();
        // An exact class match, so ThreadLocalRandom, a Random subclass, would fail.
        assertEquals(Random.class, mine.getClass());
        assertSame(mine, below34.getRandom());
        Random[] other = new Random[1];
        // Another thread, joined before the check, must get a different instance.
        Thread thread = new Thread(() -> other[0] = below34.getRandom());
        thread.start();
        thread.join();
        assertNotSame(mine, other[0]);
    }
}
