/* Stand-in for Realm's Java API on the test host (the library's native core can't run there): the typed
 * Realm, over the in-memory store described in BaseRealm.java. insert and insertOrUpdate store the given
 * objects themselves (with the objects they link), copying values onto the stored object of the same
 * primary key; copyFromRealm gives detached deep copies. */
package io.realm;

import android.content.Context;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Sets up the default configuration and opens typed Realms over the Store that Store.of gives for
 * a configuration; writes, queries and copies here go through that Store and the helpers of
 * BaseRealm.
 */
public class Realm extends BaseRealm {
    static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    Realm(RealmConfiguration configuration, Store store) {
        super(configuration, store);
    }

    /**
     * Each call here replaces the default configuration, whereas Realm's own init does its work
     * only on the first call and also loads the native library there.
     */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context application = context.getApplicationContext();
        applicationContext = application != null ? application : context;
        setDefaultConfiguration(new RealmConfiguration.Builder().build());
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = defaultConfiguration;
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return Store.of(configuration, true).typed(configuration);
    }

    /** Migrates a stored Realm to the configuration's schema version; a new one just takes that version. */
    public static void migrateRealm(RealmConfiguration configuration, RealmMigration migration) throws FileNotFoundException {
        Store store = Store.of(configuration, false);
        if (store == null) {
            throw new FileNotFoundException("Cannot migrate a Realm file that doesn't exist: " + configuration.getPath());
        }
        synchronized (store) {
            if (store.version == -1) {
                store.version = configuration.schemaVersion;
            } else if (store.version < configuration.schemaVersion) {
                RealmMigration steps = migration != null ? migration : configuration.migration;
                if (steps == null) {
                    throw new IllegalStateException("RealmMigration must be provided.");
                }
                store.migrate(steps, configuration.schemaVersion);
            }
        }
    }

    public static boolean deleteRealm(RealmConfiguration configuration) {
        return Store.delete(configuration);
    }

    @Override
    public RealmSchema getSchema() {
        checkOpen();
        return store.schema;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz, null);
    }

    /** A new object of a class without a primary key, stored at once (its fields as its constructor set them). */
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkOpen();
        store.checkWrite();
        if (primaryKey(clazz) != null) {
            throw new IllegalArgumentException("'" + clazz.getSimpleName()
                    + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        try {
            java.lang.reflect.Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            E object = constructor.newInstance();
            store.put(object, false, identityMap());
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create an object of " + clazz.getName(), e);
        }
    }

    public void insert(RealmModel object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
        }
        write(java.util.Collections.singletonList(object), false);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        write(objects, true);
    }

    public void insertOrUpdate(RealmModel object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
        }
        write(java.util.Collections.singletonList(object), true);
    }

    private void write(Collection<? extends RealmModel> objects, boolean update) {
        checkOpen();
        store.checkWrite();
        Map<Object, Object> done = identityMap();
        for (RealmModel object : objects) {
            if (object == null) {
                throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
            }
            store.put(object, update, done);
        }
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        checkOpen();
        checkStored(object);
        return detach(object, identityMap());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        checkOpen();
        if (objects == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        Map<Object, Object> done = identityMap();
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            checkStored(object);
            copies.add(detach(object, done));
        }
        return copies;
    }

    private void checkStored(RealmModel object) {
        if (!RealmObject.isManaged(object) || !RealmObject.isValid(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }
}
