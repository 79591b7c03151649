/* Stand-in for Realm's Java API on the test host (the library's native core can't run there): the
 * order that RealmQuery.sort takes. */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
