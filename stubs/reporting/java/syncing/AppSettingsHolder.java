/* Stand-in for the settings sync that follows the sessions sync (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"):
 * app.dispatch.CoreTask's default kind flushes it. With no reporting backend there are no fetched settings to apply. */
package syncing;

public final class AppSettingsHolder {
    private AppSettingsHolder() {
    }

    public static void flush() {
    }
}
