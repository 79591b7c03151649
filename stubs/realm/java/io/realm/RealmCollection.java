/* Stand-in for Realm's Java API on the test host (the library's native core can't run there): what
 * Realm's collections add to Collection, as RealmResults implements it. */
package io.realm;

import java.util.Collection;

public interface RealmCollection<E> extends Collection<E> {
    RealmQuery<E> where();

    boolean deleteAllFromRealm();

    boolean isValid();

    boolean isManaged();
}
