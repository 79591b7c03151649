/*
 * Realm type built either from an E_2 configuration, which also passes an ActionHandler to E_2.f,
 * or from an existing OsSharedRealm; both paths create the m_2 that q() returns.
 */
package io.realm;

import callbacks2.ActionHandler;
import io.realm.internal.OsSharedRealm;

public final class h_2 extends e_2 {
    public static final int v;
    public final m_2 u;

    @Override
    public final m_2 q() {
        return this.u;
    }

    public h_2(E_2 configuration) {
        super(configuration, null);
        E_2.f(configuration.c, new ActionHandler(13, this, configuration, false));
        this.u = new m_2(this, null, 1);
    }

    public h_2(OsSharedRealm realm) {
        super(realm);
        this.u = new m_2(this, null, 1);
    }

    static {
        v = 0;
    }
}
