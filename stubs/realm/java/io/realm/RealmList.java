/* Stand-in for Realm's Java API on the test host (the library's native core can't run there): the list
 * fields of the model classes, a plain list. Storing the owner stores the model objects in it too
 * (see BaseRealm.java), and a model object added to a stored owner's list is stored then, as Realm
 * copies it in (onto the stored object of the same primary key). */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {
    private final List<E> items = new ArrayList<>();
    /** The store that holds the list's owner; null while the owner is unmanaged. */
    transient BaseRealm.Store store;

    public RealmList() {
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public E set(int index, E element) {
        return items.set(index, element);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void add(int index, E element) {
        if (store != null && element instanceof RealmModel) {
            element = (E) store.put(element, true, BaseRealm.identityMap());
        }
        items.add(index, element);
        modCount++;
    }

    @Override
    public E remove(int index) {
        modCount++;
        return items.remove(index);
    }
}
