/* Stand-in for Realm's Java API on the test host (the library's native core can't run there): the
 * listener that RealmResults.addChangeListener takes; it is told after each committed write. */
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
