package app.courselist;

import app.polling.UserSessionManager;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Callback shared by several streams; the kind picks the work. Only the kinds whose callers
 * compile so far are written here.
 * Kind 6 (UserSessionManager.completeSignIn, onError of the stored-account lookup): the error
 * goes to the manager's errorSubject and the pending session is released.
 */
public final class ViewCallback implements Consumer {
    public final int kind;
    public final Object target;

    public ViewCallback(int kind) {
        this(kind, null);
    }

    public ViewCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 6: {
                UserSessionManager manager = (UserSessionManager) target;
                manager.errorSubject.onNext((Throwable) value);
                manager.releaseSession();
                return;
            }
            default:
                throw new UnsupportedOperationException("ViewCallback kind " + kind);
        }
    }
}
