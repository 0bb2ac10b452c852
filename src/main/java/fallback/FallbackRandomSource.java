package fallback;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import random.source.RandomSource;

/**
 * The source from API 34 on, or where the SDK level is unknown: the platform's per-thread
 * ThreadLocalRandom.
 */
public final class FallbackRandomSource extends RandomSource {
    @Override
    public Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
