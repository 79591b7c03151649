package app.ui.core;

/**
 * A unit update that was not sent (UnitUpdateSender's error callback, MultiDispatcher 16): the
 * result has no response, and keeps the error. The completion handlers test for it as
 * ThemeSettingsSheetContent.
 */
public final class Failed extends UnitUpdateResult implements ThemeSettingsSheetContent {
    public final Throwable error;

    public Failed(Throwable error) {
        super(null);
        this.error = error;
    }
}
