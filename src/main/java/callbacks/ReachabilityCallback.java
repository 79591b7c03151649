package callbacks;

import app.polling.SessionManager;

import io.reactivex.rxjava3.functions.Consumer;

import reachability.ReachabilityState;

/**
 * Consumer shared by several streams; the kind picks the work. Only the kinds whose callers
 * compile so far are written here.
 * Kind 5 (SessionManager's constructor, the network status stream): each new state goes to
 * SessionManager.onReachabilityChanged.
 */
public final class ReachabilityCallback implements Consumer {
    public final int kind;
    public final Object target;

    public ReachabilityCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 5:
                ((SessionManager) target).onReachabilityChanged((ReachabilityState) value);
                return;
            default:
                throw new UnsupportedOperationException("ReachabilityCallback kind " + kind);
        }
    }
}
