/* Stand-in name for the reporting library's logger (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): f(level, message, tag) is app.storage.IbgLogger.log. */
package S9;

public final class c_2 {
    private c_2() {
    }

    public static void f(int level, String message, String tag) {
        app.storage.IbgLogger.log(level, message, tag);
    }
}
