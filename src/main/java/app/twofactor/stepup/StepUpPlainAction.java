/*
 * Shared singleton instances for events that carry no payload. The class has no fields and no
 * equals override, so each event is identified by reference, and a fresh instance equals none of
 * these.
 */
package app.twofactor.stepup;

/** Step-up events that carry no data. */
public final class StepUpPlainAction extends StepUpEvent {
    /**
     * These are distinct objects, so syncCompleted and alertCleared never compare equal even
     * though both are empty.
     */
    public static final StepUpPlainAction syncCompleted = new StepUpPlainAction();
    public static final StepUpPlainAction alertCleared = new StepUpPlainAction();
    public static final StepUpPlainAction alertCreated = new StepUpPlainAction();
    public static final StepUpPlainAction alertDismissed = new StepUpPlainAction();
    public static final StepUpPlainAction deferred = new StepUpPlainAction();
    public static final StepUpPlainAction resetAll = new StepUpPlainAction();
    public static final StepUpPlainAction notificationShown = new StepUpPlainAction();
    public static final StepUpPlainAction alertRetry = new StepUpPlainAction();
}
