package app.support;

/** The Realm block runner under the name CompositeCallback imports; the work is done by app.storage.RealmAccess. */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static Object runOnBackground(kotlin.jvm.functions.Function1 block) {
        return app.storage.RealmAccess.withRealm(block);
    }
}
