package random.source;

import java.util.Random;

import threadlocal.IndexedThreadLocal;

/**
 * Random source that reads its instance from a thread-local holder.
 */
public final class ThreadLocalRandomSource extends RandomSource {
  public final IndexedThreadLocal threadLocal = new IndexedThreadLocal(10);

  @Override
  public final Random getRandom() {
    Object obj = threadLocal.get();
    // The cast throws ClassCastException if the holder contains anything other than a Random.
    return (Random) obj;
  }
}
