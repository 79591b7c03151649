package app.dispatch2;

/**
 * A screen-off watcher as app.dispatch.DispatchRunnable kind 12 reads it from the monitor's lazy
 * detector; every ScreenOffCallback is one.
 */
public interface ScreenOffDetector {
}
