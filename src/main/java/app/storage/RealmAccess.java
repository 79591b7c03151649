package app.storage;

import io.realm.Realm;

import kotlin.jvm.functions.Function1;

/**
 * Runs a block against the default Realm of the calling thread and closes that instance after.
 */
public final class RealmAccess {

    private RealmAccess() {
    }

    public static Object withRealm(Function1 block) {
        Realm realm = Realm.getDefaultInstance();
        try {
            return block.invoke(realm);
        } finally {
            close(realm);
        }
    }

    /**
     * Closes the instance unless it is closed already; blocks that close it themselves may run
     * inside withRealm.
     */
    public static void close(Realm realm) {
        if (!realm.isClosed()) {
            realm.close();
        }
    }
}
