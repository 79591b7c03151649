/* Stand-in for the reporting library's settings holder (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): one shared instance; the version-change step of io.realm.internal.b_2 reads it before it writes the settings. */
package settings;

public final class CompositeHolder {
    private static final CompositeHolder INSTANCE = new CompositeHolder();

    private CompositeHolder() {
    }

    public static CompositeHolder getInstance() {
        return INSTANCE;
    }
}
