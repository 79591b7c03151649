/* Stand-in for part of the embedded reporting library's core: where a synced report's state change is handed on (declared nowhere in the tree; see README "Stand-ins").
 * The same hand-on as app.feedback.TaskHandler's ANR branch (a6.a_2.a with a Z5.c_2 query). */
package sync;

public final class SyncRegistry {
    public static void enqueue(Z5.c_2 request) {
        a6.a_2.a(request);
    }
}
