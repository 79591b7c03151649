package app.ui.core;

/**
 * A unit update that was not sent (UnitUpdateSender's error callback, MultiDispatcher 16): the
 * result has no response, and keeps the error.
 */
public final class Failed extends UnitUpdateResult {
    public final Throwable error;

    public Failed(Throwable error) {
        super(null);
        this.error = error;
    }
}
