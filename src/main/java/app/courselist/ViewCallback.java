package app.courselist;

import app.polling.UserSessionManager;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.List;

import app.login.LoginViewModel;
import kotlin.Unit;
import login.result.InitiateTestResult;
import ui.unit.test.UnitTestBeginEndViewModel;
import unit.support.WrappedUnitException;

/**
 * Callback shared by several streams; the kind picks the work. Only the kinds whose callers
 * compile so far are written here.
 * Kind 0 (CourseListActionHandler 0, a map over the course list, target the refresh params): the
 * courses in the order of the params' sort.
 * Kind 6 (UserSessionManager.completeSignIn, onError of the stored-account lookup): the error
 * goes to the manager's errorSubject and the pending session is released.
 * Kind 15 (LoginFlowStep 12, a map over the stored accounts): the login screen's account list
 * becomes the loaded one.
 * Kind 5 (SessionManager.submitPendingUnitViewUpdates, onNext): as TaskDispatcher 6 does for the
 * unit updates, a failed submission or one that leaves views pending is tried once more 10,000 ms
 * later, and the error is logged.
 * Kind 18 (TestStartActions 0, a password-protected test after its initiate call): as a filter it
 * lets a result without error through, and for an error ends the begin screen's loading through an
 * error event; as a map it opens the test (already initiated, so with no request) and gives true.
 * Kind 29 (DiscussionSingleAction 10, a flatMap over the stored topic with that id): the stored
 * topic's detached copy (StoredDiscussion.detail), wrapped, or the server stream held in target when
 * the database has none.
 */
public final class ViewCallback implements Consumer, Function, Predicate {
    public final int kind;
    public final Object target;

    public ViewCallback(int kind) {
        this(kind, null);
    }

    /** Kind 1 (app.prefs.ApmConfigStore's APM SDK flags): the flag store that get reads. */
    public Object store;

    public Object get(String key) {
        return ((app.collection.BaseRealm) store).get(key);
    }

    /** get under the name io.realm.internal.b_2 reads a feature flag by. */
    public Object getFeatureFlag(String key) {
        return get(key);
    }

    public ViewCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 5: {
                updates.UnitsUpdateResultB result = (updates.UnitsUpdateResultB) value;
                app.polling.SessionManager session = (app.polling.SessionManager) target;
                if (!result.finished || result.count > 0) {
                    final java.util.Timer timer = new java.util.Timer(true);
                    final app.polling.SessionTimerTask task = new app.polling.SessionTimerTask(session, 1);
                    timer.schedule(new java.util.TimerTask() {
                        @Override
                        public void run() {
                            try {
                                task.run();
                            } finally {
                                timer.cancel();
                            }
                        }
                    }, 10000L);
                }
                if (result.error != null) {
                    ((app.feedback2.TaggedLogger) session.log).logError("Error submitting unit views completed while offline. " + result.error, null);
                }
                return;
            }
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

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 0:
                return com.google.common.reflect.e_2.p0((List) value, ((RefreshParams) target).sort, "");
            case 15: {
                LoginViewModel viewModel = (LoginViewModel) target;
                viewModel.uiState.domains = (List) value;
                // Whether any account is stored: LoginStateConsumer kind 1 shows the footer by it.
                return !viewModel.uiState.domains.isEmpty();
            }
            case 18: {
                ((UnitTestBeginEndViewModel) target).startTest(null);
                return Boolean.TRUE;
            }
            case 29: {
                // The stored topic, if the database holds it, else the server stream (target).
                List stored = (List) value;
                if (stored.isEmpty()) {
                    return target;
                }
                return io.reactivex.rxjava3.core.Observable.just(new app.html.ResultWrapper(((discussion.StoredDiscussion) stored.get(0)).detail));
            }
            default:
                throw new UnsupportedOperationException("ViewCallback kind " + kind);
        }
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 18: {
                if (((InitiateTestResult) value).error == null) {
                    return true;
                }
                ((UnitTestBeginEndViewModel) target).events.onNext(new WrappedUnitException(null));
                return false;
            }
            default:
                throw new UnsupportedOperationException("ViewCallback kind " + kind);
        }
    }
}
