package app.dispatch2;

/**
 * A screen-off watcher as the session's lazy holder keeps it; ScreenOffReceiver is the one the tree has.
 */
public interface ScreenOffCallback extends ScreenOffDetector {
}
