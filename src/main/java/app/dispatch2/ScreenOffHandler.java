package app.dispatch2;

/**
 * The listener a ScreenOffReceiver holds while it watches for screen-off broadcasts; the receiver
 * acts only while one is set.
 */
public final class ScreenOffHandler implements ForegroundActivityHashProvider {
}
