package random.source;

import fallback.FallbackRandomSource;

import sdk.SdkInfo;

public abstract class RandomSourceProvider {
  public static final RandomUtils utils = new RandomUtils();

  /**
   * Chosen once when the class is initialized, so every caller shares the same instance for the
   * whole process.
   */
  public static final RandomSource source;

  // Below API 34 a thread-local source is used; otherwise, or when the SDK level is unknown, the fallback source.
  static {
    Integer num = SdkInfo.sdkInt;
    source = num != null && num.intValue() < 34 ? new ThreadLocalRandomSource()
         : new FallbackRandomSource();
  }
}
