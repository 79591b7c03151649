/*
 * Iterates over the owner's results and fetches each element by passing its index and the
 * OsResults to owner.d.n.
 */
package io.realm;

import io.realm.internal.OsResults;

public final class r_2 extends io.realm.internal.r_2 {
    public final t_2 c;

    public r_2(t_2 owner) {
        super(owner.c);
        this.c = owner;
    }

    @Override // io.realm.internal.r_2
    public final Object b(int i, OsResults osResults) {
        return this.c.d.n(i, osResults);
    }
}
