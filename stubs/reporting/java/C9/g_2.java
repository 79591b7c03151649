/* Stand-in name for the session-replay sync task (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"), as app.dispatch.DispatchingLambda kind 1 reads it
 * (app.continuation.SyncTask extends it): a its executor config, whose b is the replay configurations. */
package C9;

public interface g_2 {
    app.continuation.SessionExecutorConfig getA();
}
