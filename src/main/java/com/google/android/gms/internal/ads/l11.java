/*
 * Presents the elements common to two sets as a live, read-only Set. Membership, emptiness and
 * size are recomputed from both backing sets on every call, so later changes to either set show
 * through. Every mutating method throws UnsupportedOperationException, and iteration is handed to
 * an n01 built from this view.
 */
package com.google.android.gms.internal.ads;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

// Unmodifiable view of the elements present in both backing sets.
public final class l11 extends AbstractSet {
    public final Set y;
    public final Set z;

    public l11(m01 first, m01 second) {
        this.y = first;
        this.z = second;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    public final void b() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        // b() always throws UnsupportedOperationException, so the statement after it is never
        // reached.
        b();
        throw null;
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.y.contains(obj) && this.z.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // This holds only when each element of the argument is in both backing sets.
        return this.y.containsAll(collection) && this.z.containsAll(collection);
    }

    @Override
    public final boolean isEmpty() {
        // The view is empty exactly when the two sets share no element.
        return Collections.disjoint(this.z, this.y);
    }

    @Override
    public final Iterator iterator() {
        return new n01(this);
    }

    @Override
    public final int size() {
        // Counts the elements of y that z also contains, using one lookup per element of y; for
        // example, y = {a, b, c} and z = {b, c, d} gives 2.
        int size = 0;
        for (Object obj : this.y) {
            if (this.z.contains(obj)) {
                size++;
            }
        }
        return size;
    }
}
