// Stand-in for the ads SDK's iterator over an l11 intersection (the ads SDK is not on Maven
// Central): the elements of the first set that the second also holds, in the first set's order.
package com.google.android.gms.internal.ads;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class n01 implements Iterator<Object> {
    private final Iterator<?> first;
    private final l11 view;
    private Object next;
    private boolean ready;

    public n01(l11 view) {
        this.view = view;
        this.first = view.y.iterator();
    }

    @Override
    public boolean hasNext() {
        while (!ready && first.hasNext()) {
            next = first.next();
            ready = view.z.contains(next);
        }
        return ready;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        ready = false;
        return next;
    }
}
