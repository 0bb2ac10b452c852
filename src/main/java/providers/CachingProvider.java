package providers;

/**
 * Asks its source once, on the first get(), and gives that value from then on, on every thread.
 */
public final class CachingProvider implements Provider {
    private static final Object UNSET = new Object();
    private Provider source;
    private volatile Object value = UNSET;

    private CachingProvider(Provider source) {
        this.source = source;
    }

    public static Provider wrap(Provider source) {
        return source instanceof CachingProvider ? source : new CachingProvider(source);
    }

    @Override
    public Object get() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    result = source.get();
                    value = result;
                    source = null;
                }
            }
        }
        return result;
    }
}
