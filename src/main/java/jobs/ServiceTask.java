package jobs;

import recording.RecordingSession;

/**
 * Work on a screen-recording session, run off the main thread. Kind 22 (the only one built in the
 * tree, by app.chat.ChatEventDispatcher.onRecordingError): the recording failed, so the session
 * ends, keeping what was recorded (RecordingSession.d).
 */
public final class ServiceTask implements Runnable {
    public final Object target;
    public final int kind;
    /** The session's listener, as the recording service hands it over. */
    public final Object listener;

    public ServiceTask(Object target, int kind, Object listener) {
        this.target = target;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void run() {
        ((RecordingSession) target).d();
    }
}
