package app.feedback;

import app.polling.UserSessionManager;
import io.reactivex.rxjava3.functions.Consumer;
import login.result.LoginSuccess;

/**
 * Consumer shared by several streams; the kind picks the work. Only the kinds whose callers
 * compile so far are written here.
 * Kind 6 (UserSessionManager.verifyTotp, doOnNext): once the second factor is accepted (the
 * signed-in result LoginSuccess.INSTANCE, as PasswordSignInMapper gives it), the pending
 * two-factor challenge is dropped; a failed check keeps it for another try.
 * Kind 1 (CourseListActionHandler 0, doOnNext of the courses fetched from the server): the course
 * list view model keeps them, so a later refresh that does not reload sorts them again.
 * Kind 4 (SessionManager.submitPendingUnitUpdates, onError) and kind 5 (its
 * submitPendingUnitViewUpdates, onError): the error is logged, as TaskDispatcher 6 logs a failed
 * submission.
 */
public final class FailureHandler implements Consumer {
    public final int kind;
    public final Object target;
    /** Kind 2 (AttachmentUtils.getApmConfig) wraps the SDK's shared preferences; SharedPrefsSanitizationConfig reads them. */
    public final Object preferences;

    public FailureHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.preferences = kind == 2 ? target : null;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 1:
                ((app.courselist.CourseListViewModel) target).courses = (java.util.List) value;
                return;
            case 4:
                ((app.feedback2.TaggedLogger) ((app.polling.SessionManager) target).log).logError("Error submitting units completed while offline. " + value, null);
                return;
            case 5:
                ((app.feedback2.TaggedLogger) ((app.polling.SessionManager) target).log).logError("Error submitting unit views completed while offline. " + value, null);
                return;
            case 6:
                if (value == LoginSuccess.INSTANCE) {
                    ((UserSessionManager) target).totpChallenge = null;
                }
                return;
            default:
                throw new UnsupportedOperationException("FailureHandler kind " + kind);
        }
    }
}
