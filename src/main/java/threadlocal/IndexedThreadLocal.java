package threadlocal;

import java.util.Random;

/**
 * A thread-local value whose kind says what each thread starts with. Kind 10: a java.util.Random
 * of its own (ThreadLocalRandomSource).
 */
public final class IndexedThreadLocal extends ThreadLocal<Object> {
    public final int kind;

    public IndexedThreadLocal(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return kind == 10 ? new Random() : null;
    }
}
