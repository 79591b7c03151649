package app.dispatch2;

/**
 * The listener app.dispatch.DispatchRunnable kind 12 hands a screen-off receiver once it is
 * registered; ScreenOffHandler is the one the tree has.
 */
public interface ForegroundActivityHashProvider {
}
