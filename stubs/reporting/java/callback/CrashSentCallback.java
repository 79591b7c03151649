/* Stand-in for the app's crash-sent callback holder (crash module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"):
 * the callback the app registered, null as the app registers none (app.dispatch.CoreTask kind 18). */
package callback;

public final class CrashSentCallback {
    public static CrashSentCallback instance;

    private CrashSentCallback() {
    }
}
