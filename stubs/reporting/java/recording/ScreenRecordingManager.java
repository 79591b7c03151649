/* Stand-in for the bug-report library's screen-recording manager (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"):
 * whether a recording runs and the subject its state goes out on (app.dispatch.DispatchRunnable kinds 20 and 21). Nothing starts a recording
 * in this stand-in core, so release() has only the state to clear. */
package recording;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class ScreenRecordingManager {
    private static final ScreenRecordingManager INSTANCE = new ScreenRecordingManager();

    public volatile boolean active;
    public final BehaviorSubject<Boolean> stateSubject = BehaviorSubject.create();

    private ScreenRecordingManager() {
    }

    public static ScreenRecordingManager getInstance() {
        return INSTANCE;
    }

    /** Ends the recording: it is no longer active and that is sent to the state's observers. */
    public void release() {
        active = false;
        stateSubject.onNext(false);
    }
}
