/* Stand-in for the callback told of a new session (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). */
package storage;

public interface SessionStartCallback {
    void onSessionStarted(String sessionId);
}
