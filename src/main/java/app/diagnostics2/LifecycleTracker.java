package app.diagnostics2;

/**
 * Told of the activity lifecycle: SwitchingSubscriber (kind 2) maps each ActivityLifeCycleEvent to
 * one of these on the tracker that a mode-0 MultiModeHandler holds.
 */
public interface LifecycleTracker {
    void onStarted();

    void onResumed();

    void onPaused();

    void onStopped();

    void onDestroyed();
}
