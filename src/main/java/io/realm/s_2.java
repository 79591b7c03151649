/*
 * Provides a read-only ListIterator over the owner's results: add and set always throw
 * UnsupportedOperationException. Elements are fetched through b, which passes the index and the
 * OsResults to owner.d.n. The cursor field b holds the index previous() would return, one below
 * nextIndex().
 */
package io.realm;

import io.realm.internal.OsResults;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class s_2 extends io.realm.internal.r_2 implements ListIterator {
    public final t_2 c;

    public s_2(t_2 owner, int i) {
        super(owner.c);
        this.c = owner;
        // Starting positions 0 through a.g() inclusive are accepted; any other value throws.
        if (i < 0 || i > this.a.g()) {
            throw new IndexOutOfBoundsException("Starting location must be a valid index: [0, " + (this.a.g() - 1L) + "]. Yours was " + i);
        }
        // The cursor sits just before position i. For i = 0, b is -1, so hasPrevious() is false
        // and nextIndex() is 0. For i = 3, previous() returns element 2.
        this.b = i - 1;
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException("Adding an element is not supported. Use Realm.createObject() instead.");
    }

    @Override // io.realm.internal.r_2
    public final Object b(int i, OsResults osResults) {
        return this.c.d.n(i, osResults);
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        // Every query calls the base class a() first.
        a();
        return this.b >= 0;
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        a();
        return this.b + 1;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        a();
        try {
            Object object = b(this.b, this.a);
            // The cursor moves down only after a successful fetch. A fetch below zero is rethrown
            // as NoSuchElementException carrying the current b.
            this.b--;
            return object;
        } catch (IndexOutOfBoundsException unused) {
            throw new NoSuchElementException("Cannot access index less than zero. This was " + this.b + ". Remember to check hasPrevious() before using previous().");
        }
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        a();
        return this.b;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException("Replacing an element is not supported.");
    }
}
