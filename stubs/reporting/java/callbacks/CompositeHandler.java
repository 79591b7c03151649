/* Stand-in for the callbacks of a bug report request of the embedded reporting library (core of the library, declared nowhere in the tree; see README "Stand-ins"): app.dispatch3.MultiDispatcher kind 10 tells it the reported bug's id, the failure, the end of the request and a network error. */
package callbacks;

import java.io.IOException;

public interface CompositeHandler {
    void onRequestSucceeded(Object id);

    void onFailure(Throwable error);

    void onComplete();

    void onNetworkError(IOException error);
}
