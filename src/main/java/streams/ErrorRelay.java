package streams;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** Passes a stream's failures on to its subject's subscribers, each wrapped as a value (ChatEventDispatcher's default accept kind). */
public class ErrorRelay {
    public final BehaviorSubject subject;

    public ErrorRelay(BehaviorSubject subject) {
        this.subject = subject;
    }
}
