/* Stand-in for Realm's Java API on the test host (the library's native core can't run there): whether
 * RealmQuery's string conditions tell upper from lower case. */
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
