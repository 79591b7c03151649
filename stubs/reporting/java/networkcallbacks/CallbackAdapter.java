/* Stand-in for the request callback adapter of the reporting library (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): hands the outcome of its request to the callbacks it
 * wraps (app.dispatch3.MultiDispatcher's, kind 11 for the SDK log upload). */
package networkcallbacks;

import network.RequestCallbacks;

public final class CallbackAdapter implements RequestCallbacks {
    public final int kind;
    public final RequestCallbacks callbacks;
    public final Object request;
    public final boolean flag;

    public CallbackAdapter(int kind, RequestCallbacks callbacks, Object request, boolean flag) {
        this.kind = kind;
        this.callbacks = callbacks;
        this.request = request;
        this.flag = flag;
    }

    @Override
    public void onSucceeded(Object response) {
        callbacks.onSucceeded(response);
    }

    @Override
    public void onFailed(Object error) {
        callbacks.onFailed(error);
    }
}
