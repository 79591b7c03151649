package app.repro;

/**
 * The repro-steps task (RensaFenTask) as the fragment lifecycle steps reach it
 * (CoreUtils.addFragmentStep): each step is logged like any other event.
 */
public final class RensaFenTracker {
    public final RensaFenTask task;

    public RensaFenTracker(RensaFenTask task) {
        this.task = task;
    }

    public void addFragmentStep(String stepName, String screenName, String className) {
        task.logEvent(stepName, screenName, className);
    }
}
