package random.source;

import java.util.Random;

/**
 * Where random numbers come from: RandomSourceProvider picks one per SDK level.
 */
public abstract class RandomSource {
  public abstract Random getRandom();
}
