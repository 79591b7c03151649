/* Stand-in for Realm's Java API on the test host: the library's native core (librealm-jni.so) is built
 * for Android devices only, so there Realm.init throws. This folder replaces, in memory, just the
 * members of io.realm that the app calls. Each Realm file (one per configuration path) is a Store:
 * the model objects themselves, one list per model class, found again by their @PrimaryKey field
 * where the class declares one, and by the queried fields through reflection (a field's
 * @RealmField name, else its Java name). Writes need a write transaction (one thread at a time);
 * cancelTransaction puts back which objects the tables held (values changed in place stay changed).
 * Instances are counted per thread as Realm's cache counts them; listeners of results are told after
 * each commit, on the committing thread. BaseRealm holds what Realm and DynamicRealm share. */
package io.realm;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

abstract class BaseRealm implements Closeable {
    final RealmConfiguration configuration;
    final Store store;
    /** getInstance calls on this thread that close() has not yet answered. */
    int references = 1;
    boolean closed;

    BaseRealm(RealmConfiguration configuration, Store store) {
        this.configuration = configuration;
        this.store = store;
    }

    public void beginTransaction() {
        checkOpen();
        store.begin();
    }

    public void commitTransaction() {
        checkOpen();
        store.commit();
    }

    public void cancelTransaction() {
        checkOpen();
        store.cancel();
    }

    public boolean isInTransaction() {
        checkOpen();
        return store.writer.isHeldByCurrentThread();
    }

    /** Every instance reads the one in-memory store, so it always sees the latest commit. */
    public void refresh() {
        // Here refresh only rejects a call made inside a transaction and otherwise does nothing;
        // Realm's refresh can move the instance to a newer version and call its change listeners.
        checkOpen();
        if (isInTransaction()) {
            throw new IllegalStateException("Cannot refresh a Realm instance inside a transaction.");
        }
    }

    public String getPath() {
        return configuration.getPath();
    }

    public long getVersion() {
        checkOpen();
        return store.version;
    }

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        if (closed) {
            return;
        }
        if (--references > 0) {
            return;
        }
        if (store.writer.isHeldByCurrentThread()) {
            store.cancel();
        }
        closed = true;
        store.forget(this);
    }

    public abstract RealmSchema getSchema();

    public void deleteAll() {
        checkOpen();
        store.checkWrite();
        store.deleteAll();
    }

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    /** One Realm file, kept in memory: its tables, schema version, write lock and open instances. */
    static final class Store {
        private static final Map<String, Store> STORES = new HashMap<>();

        final RealmConfiguration configuration;
        /** Schema version; -1 until a typed Realm or a migration sets it, as for a new file. */
        long version = -1;
        final RealmSchema schema = new RealmSchema();
        final ReentrantLock writer = new ReentrantLock();
        private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
        private Map<Class<?>, List<Object>> beforeTransaction;
        /** Counts writes, so results know when to query again. */
        long changes;
        private final ThreadLocal<Realm> typed = new ThreadLocal<>();
        private final ThreadLocal<DynamicRealm> dynamic = new ThreadLocal<>();
        private int open;
        private final List<RealmResults<?>> watched = new CopyOnWriteArrayList<>();

        private Store(RealmConfiguration configuration) {
            this.configuration = configuration;
        }

        static Store of(RealmConfiguration configuration, boolean create) {
            synchronized (STORES) {
                Store store = STORES.get(configuration.getPath());
                if (store == null && create) {
                    store = new Store(configuration);
                    STORES.put(configuration.getPath(), store);
                }
                return store;
            }
        }

        static boolean delete(RealmConfiguration configuration) {
            synchronized (STORES) {
                Store store = STORES.get(configuration.getPath());
                if (store != null) {
                    synchronized (store) {
                        if (store.open > 0) {
                            throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. "
                                    + "Remember to close() all the instances of the Realm before deleting its file: " + configuration.getPath());
                        }
                    }
                    STORES.remove(configuration.getPath());
                }
                // No file is touched, so this stub answers true whenever no open instance blocks
                // the delete; Realm's deleteRealm returns false when a file could not be deleted.
                return true;
            }
        }

        synchronized Realm typed(RealmConfiguration configuration) {
            Realm realm = typed.get();
            if (realm != null) {
                realm.references++;
                return realm;
            }
            if (version == -1) {
                version = configuration.schemaVersion;
            } else if (version > configuration.schemaVersion) {
                throw new IllegalArgumentException(String.format("Provided schema version %d is less than last set version %d.",
                        configuration.schemaVersion, version));
            } else if (version < configuration.schemaVersion) {
                if (configuration.migration == null) {
                    throw new IllegalStateException("Migration is required: the stored schema version is " + version
                            + ", the configuration's " + configuration.schemaVersion + ".");
                }
                migrate(configuration.migration, configuration.schemaVersion);
            }
            realm = new Realm(configuration, this);
            typed.set(realm);
            open++;
            return realm;
        }

        synchronized DynamicRealm dynamic(RealmConfiguration configuration) {
            DynamicRealm realm = dynamic.get();
            if (realm != null) {
                realm.references++;
                return realm;
            }
            realm = new DynamicRealm(configuration, this);
            dynamic.set(realm);
            open++;
            return realm;
        }

        /** The open typed instance of this thread, else a new one (as Realm.getInstance gives). */
        synchronized Realm current() {
            Realm realm = typed.get();
            return realm != null ? realm : typed(configuration);
        }

        synchronized void forget(BaseRealm realm) {
            if (typed.get() == realm) {
                typed.remove();
            } else if (dynamic.get() == realm) {
                dynamic.remove();
            }
            open--;
        }

        /** Runs the migration in a write transaction of a dynamic instance, then records the version. */
        synchronized void migrate(RealmMigration migration, long newVersion) {
            DynamicRealm realm = dynamic(configuration);
            try {
                realm.beginTransaction();
                migration.migrate(realm, version, newVersion);
                version = newVersion;
                realm.commitTransaction();
            } finally {
                if (writer.isHeldByCurrentThread()) {
                    realm.cancelTransaction();
                }
                realm.close();
            }
        }

        void begin() {
            if (writer.isHeldByCurrentThread()) {
                throw new IllegalStateException("The Realm is already in a write transaction in " + configuration.getPath());
            }
            writer.lock();
            synchronized (this) {
                beforeTransaction = copy(tables);
            }
        }

        void commit() {
            if (!writer.isHeldByCurrentThread()) {
                throw new IllegalStateException("Changes cannot be committed without an active transaction.");
            }
            synchronized (this) {
                beforeTransaction = null;
            }
            writer.unlock();
            // Listeners run here, synchronously and on the committing thread, before
            // commitTransaction returns; Realm delivers change notifications later, through the
            // Looper of each thread that registered them.
            for (RealmResults<?> results : watched) {
                results.changed();
            }
        }

        void cancel() {
            if (!writer.isHeldByCurrentThread()) {
                throw new IllegalStateException("Can't cancel a non-existing write transaction");
            }
            synchronized (this) {
                // Only which objects each table holds is rolled back; Realm's cancelTransaction
                // also discards every value set on objects during the transaction.
                for (List<Object> table : tables.values()) {
                    for (Object object : table) {
                        mark(object, null, false);
                    }
                }
                tables.clear();
                tables.putAll(beforeTransaction);
                for (List<Object> table : tables.values()) {
                    for (Object object : table) {
                        mark(object, this, false);
                    }
                }
                beforeTransaction = null;
                changes++;
            }
            writer.unlock();
        }

        void checkWrite() {
            if (!writer.isHeldByCurrentThread()) {
                throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
            }
        }

        void watch(RealmResults<?> results) {
            if (!watched.contains(results)) {
                watched.add(results);
            }
        }

        void unwatch(RealmResults<?> results) {
            watched.remove(results);
        }

        synchronized List<Object> rows(Class<?> type) {
            List<Object> table = tables.get(type);
            return table == null ? new ArrayList<>() : new ArrayList<>(table);
        }

        /**
         * Stores object (and the model objects it links, first): an object whose primary key is
         * stored already has its values copied onto the stored one, unless update is false, which
         * fails as a duplicate key does. Returns the stored object that links should point at.
         */
        synchronized Object put(Object object, boolean update, Map<Object, Object> done) {
            Object seen = done.get(object);
            if (seen != null) {
                return seen;
            }
            Object target = object;
            if (!isStoredHere(object)) {
                Field key = primaryKey(object.getClass());
                if (key != null) {
                    Object value = read(key, object);
                    for (Object row : rows(object.getClass())) {
                        if (same(read(key, row), value, Case.SENSITIVE)) {
                            if (!update) {
                                throw new IllegalArgumentException("Primary key value already exists: " + value
                                        + " ('" + object.getClass().getSimpleName() + "')");
                            }
                            target = row;
                            break;
                        }
                    }
                }
            }
            done.put(object, target);
            for (Field field : fields(object.getClass())) {
                Object value = read(field, object);
                if (value instanceof RealmModel) {
                    write(field, object, put(value, update, done));
                } else if (value instanceof RealmList) {
                    @SuppressWarnings("unchecked")
                    RealmList<Object> list = (RealmList<Object>) value;
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i) instanceof RealmModel) {
                            list.set(i, put(list.get(i), update, done));
                        }
                    }
                    list.store = this;
                }
            }
            if (target != object) {
                for (Field field : fields(object.getClass())) {
                    write(field, target, read(field, object));
                }
            } else if (!isStoredHere(object)) {
                tables.computeIfAbsent(object.getClass(), type -> new ArrayList<>()).add(object);
                mark(object, this, false);
            }
            changes++;
            return target;
        }

        synchronized void delete(Object object) {
            List<Object> table = tables.get(object.getClass());
            if (table != null) {
                for (int i = 0; i < table.size(); i++) {
                    if (table.get(i) == object) {
                        table.remove(i);
                        break;
                    }
                }
            }
            // As in Realm, a deleted object leaves every list that links it.
            for (List<Object> rows : tables.values()) {
                for (Object row : rows) {
                    for (Field field : fields(row.getClass())) {
                        if (read(field, row) instanceof RealmList) {
                            ((RealmList<?>) read(field, row)).removeIf(item -> item == object);
                        }
                    }
                }
            }
            mark(object, this, true);
            changes++;
        }

        synchronized void deleteAll() {
            for (List<Object> table : tables.values()) {
                for (Object object : table) {
                    mark(object, this, true);
                }
            }
            tables.clear();
            changes++;
        }

        private boolean isStoredHere(Object object) {
            return object instanceof RealmObject && ((RealmObject) object).realm$store == this && !((RealmObject) object).realm$deleted;
        }

        private static void mark(Object object, Store store, boolean deleted) {
            if (object instanceof RealmObject) {
                ((RealmObject) object).realm$store = store;
                ((RealmObject) object).realm$deleted = deleted;
            }
        }

        private static Map<Class<?>, List<Object>> copy(Map<Class<?>, List<Object>> tables) {
            Map<Class<?>, List<Object>> copy = new LinkedHashMap<>();
            for (Map.Entry<Class<?>, List<Object>> entry : tables.entrySet()) {
                copy.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
            return copy;
        }
    }

    // Reflection on the model classes: their stored fields (below RealmObject, less static, transient
    // and @Ignore ones), the @PrimaryKey field, and a field by its Realm name.

    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    static List<Field> fields(Class<?> type) {
        return FIELDS.computeIfAbsent(type, t -> {
            List<Field> list = new ArrayList<>();
            for (Class<?> c = t; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                            || field.isAnnotationPresent(Ignore.class)) {
                        continue;
                    }
                    field.setAccessible(true);
                    list.add(field);
                }
            }
            return list;
        });
    }

    static Field primaryKey(Class<?> type) {
        for (Field field : fields(type)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Field field(Class<?> type, String name) {
        Field byJavaName = null;
        for (Field field : fields(type)) {
            RealmField realmField = field.getAnnotation(RealmField.class);
            if (realmField != null && (name.equals(realmField.name()) || name.equals(realmField.value()))) {
                return field;
            }
            if (byJavaName == null && field.getName().equals(name)) {
                byJavaName = field;
            }
        }
        return byJavaName;
    }

    /** The value at a field path ("a" or "link.b") of object; null past a null link. */
    static Object value(Object object, String path) {
        for (String name : path.split("\\.")) {
            if (object == null) {
                return null;
            }
            Field field = field(object.getClass(), name);
            if (field == null) {
                throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                        + object.getClass().getSimpleName() + "'.");
            }
            object = read(field, object);
        }
        return object;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Equality as Realm's conditions test it: numbers by value, strings with or without case. */
    static boolean same(Object a, Object b, Case casing) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof Number && b instanceof Number) {
            return compare(a, b) == 0;
        }
        if (casing == Case.INSENSITIVE && a instanceof String && b instanceof String) {
            return ((String) a).equalsIgnoreCase((String) b);
        }
        return a.equals(b);
    }

    /** Sort order: null first, numbers by value, else the values' own order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    /** A detached deep copy of a stored object: linked objects and lists are copied too. */
    @SuppressWarnings("unchecked")
    static <E> E detach(E object, Map<Object, Object> done) {
        if (object == null) {
            return null;
        }
        Object copied = done.get(object);
        if (copied != null) {
            return (E) copied;
        }
        try {
            java.lang.reflect.Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            Object copy = constructor.newInstance();
            done.put(object, copy);
            for (Field field : fields(object.getClass())) {
                Object value = read(field, object);
                if (value instanceof RealmModel) {
                    value = detach(value, done);
                } else if (value instanceof RealmList) {
                    RealmList<Object> list = new RealmList<>();
                    for (Object item : (RealmList<?>) value) {
                        list.add(item instanceof RealmModel ? detach(item, done) : item);
                    }
                    value = list;
                }
                write(field, copy, value);
            }
            return (E) copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot copy " + object.getClass().getName(), e);
        }
    }

    static Map<Object, Object> identityMap() {
        return new IdentityHashMap<>();
    }
}
