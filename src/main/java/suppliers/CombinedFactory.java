package suppliers;

import providers.Provider;

/**
 * A graph node made from three inputs. Kind 4 (the update graph's aggregate): the value of the
 * first input, the update manager; the second and third are the Context and the context module
 * that it was made for.
 */
public final class CombinedFactory implements Provider {
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final int kind;

    public CombinedFactory(Provider first, Provider second, Provider third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return first.get();
    }
}
