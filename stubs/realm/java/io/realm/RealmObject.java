/* Stand-in for Realm's Java API on the test host (the library's native core can't run there): the base
 * of the model classes. An object is managed while the in-memory store (BaseRealm.java) holds it, and
 * no longer valid once deleted from it; the two transient fields say so. */
package io.realm;

public abstract class RealmObject implements RealmModel {
    /** The store that holds this object; null while it is unmanaged. */
    transient BaseRealm.Store realm$store;
    transient boolean realm$deleted;

    public RealmObject() {
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        if (!isManaged(object)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (!isValid(object)) {
            throw new IllegalStateException("Object malformed: missing object in Realm.");
        }
        BaseRealm.Store store = ((RealmObject) object).realm$store;
        store.checkWrite();
        store.delete(object);
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        if (object instanceof RealmObject) {
            return !((RealmObject) object).realm$deleted;
        }
        return object != null;
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObject && ((RealmObject) object).realm$store != null;
    }

    /** The Realm that holds the object: this thread's open instance of its store, else a new one; null when unmanaged. */
    public static Realm getRealm(RealmModel model) {
        if (model == null) {
            throw new IllegalArgumentException("The object cannot be null.");
        }
        if (!isManaged(model)) {
            return null;
        }
        if (!isValid(model)) {
            throw new IllegalStateException("The object is no longer valid: it was deleted.");
        }
        return ((RealmObject) model).realm$store.current();
    }
}
