/*
 * Static checks on model objects that accept both proxies and plain instances.
 */
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

public abstract class O_2 implements M_2 {
    /**
     * A plain object gives false; a proxy gives the v() result of the realm held in its s3().d.
     */
    public static boolean f5(M_2 object) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            return ((BaseRealm) proxy.s3().d).v();
        } else {
            return false;
        }
    }

    /**
     * A proxy passes only if its row is non-null and isValid; a plain object passes whenever it is
     * non-null.
     */
    public static boolean g5(M_2 object) {
        if (object instanceof RealmObjectProxy) {
            Row row = (Row) ((RealmObjectProxy) object).s3().c;
            return row != null && row.isValid();
        }
        return object != null;
    }
}
