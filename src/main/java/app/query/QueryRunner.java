package app.query;

import kotlin.jvm.functions.Function1;

/** The Realm block runner under the name app.compat.DispatchHolder imports; the work is done by app.storage.RealmAccess. */
public final class QueryRunner {
    private QueryRunner() {
    }

    public static Object execute(Function1 block) {
        return app.storage.RealmAccess.withRealm(block);
    }
}
