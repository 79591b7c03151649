/* Stand-in for Realm's Java API on the test host (the library's native core can't run there): the
 * dynamic Realm that opening code reads the stored schema version through and that migrations get,
 * over the in-memory store described in BaseRealm.java. */
package io.realm;

public class DynamicRealm extends BaseRealm {

    DynamicRealm(RealmConfiguration configuration, Store store) {
        super(configuration, store);
    }

    /** Opens the store without setting its version: a new one reads -1 until a typed Realm opens it. */
    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return Store.of(configuration, true).dynamic(configuration);
    }

    @Override
    public RealmSchema getSchema() {
        checkOpen();
        return store.schema;
    }
}
