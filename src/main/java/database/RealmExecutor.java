package database;

import app.storage.RealmAccess;
import kotlin.jvm.functions.Function1;

/** Runs a block on the default Realm (RealmAccess.withRealm). */
public final class RealmExecutor {
    private RealmExecutor() {
    }

    public static Object execute(Function1 block) {
        return RealmAccess.withRealm(block);
    }
}
