package bindings;

/** The Realm block runner under the name some callers import; the work is done by app.storage.RealmAccess. */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static Object execute(kotlin.jvm.functions.Function1 block) {
        return app.storage.RealmAccess.withRealm(block);
    }
}
