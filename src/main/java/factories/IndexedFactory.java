package factories;

import providers.Provider;
import suppliers.ValueSupplier;

/**
 * A graph node computed from one input. Kind 0: the value that the input's module holds (the
 * Context of the update graph's context module). Kind 1: the input's value as the graph's root.
 */
public final class IndexedFactory implements Provider {
    public final Provider input;
    public final int kind;

    public IndexedFactory(Provider input, int kind) {
        this.input = input;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind == 0 ? ((ValueSupplier) input.get()).get() : input.get();
    }
}
