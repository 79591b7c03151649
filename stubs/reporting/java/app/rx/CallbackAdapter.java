/* Stand-in for the request callback adapter of the reporting library (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): hands a request's outcome to the callback it wraps
 * (app.dispatch2.MultiRoleHandler.fetchFirstSeen, kind 21). */
package app.rx;

import network.RequestCallbacks;

public final class CallbackAdapter implements RequestCallbacks {
    public final int kind;
    public final Object target;

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSucceeded(Object response) {
        ((RequestCallbacks) target).onSucceeded(response);
    }

    @Override
    public void onFailed(Object error) {
        ((RequestCallbacks) target).onFailed(error);
    }
}
