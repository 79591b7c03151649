package app.ui.core;

/**
 * Saved state of a bottom sheet: how far its content was scrolled and whether it was showing, so
 * a screen can show it again after a configuration change.
 */
public class SheetDialogState {
    private final int scrollPosition;
    private final boolean isShowing;

    public SheetDialogState(int scrollPosition, boolean isShowing) {
        this.scrollPosition = scrollPosition;
        this.isShowing = isShowing;
    }

    public int getScrollPosition() {
        return this.scrollPosition;
    }

    public boolean isShowing() {
        return this.isShowing;
    }
}
