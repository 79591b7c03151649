/* Stand-in for the callbacks of an ANR report request of the embedded reporting library (core of the library, declared nowhere in the tree; see README "Stand-ins"): app.dispatch3.MultiDispatcher's default request kind tells it the reported ANR's id, or the failure. */
package anr;

public interface AnrCallback {
    void onRequestSucceeded(Object id);

    void onFailure(Throwable error);
}
