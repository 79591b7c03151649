/*
 * Keeps one BaseRealm reference shared across callers and counts acquisitions in refCount; isValid
 * reports true from acquire until release.
 */
package io.realm;

import util.ObjectStringFormatter;

public final class GlobalRealmReference extends RealmReference {

    public BaseRealm realm;

    @Override
    public boolean isValid() {
        return realm != null;
    }

    @Override
    public int getRefCount() {
        return refCount.get();
    }

    @Override
    public BaseRealm getRealm() {
        return realm;
    }

    @Override
    public void acquire(BaseRealm realm) {
        this.realm = realm;
        threadRealm.set(0);
        refCount.incrementAndGet();
    }

    /**
     * The realm must be set, since its configuration is read first. A count that drops below zero
     * throws, and the decrement is not undone.
     */
    @Override
    public void release() {
        String realmConfiguration = realm.configuration.c;
        threadRealm.set(null);
        realm = null;
        int res = refCount.decrementAndGet();
        if (res < 0) {
            throw new IllegalStateException(ObjectStringFormatter.concat("Global reference counter of Realm", realmConfiguration, " not be negative."));
        }
    }

}
