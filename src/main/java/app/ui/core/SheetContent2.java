package app.ui.core;

/**
 * A sheet's header (DefaultSheetView.header): sticky headers sit outside the scrolling content;
 * onDismiss is called when the sheet is dismissed.
 */
public interface SheetContent2 extends SheetContent {
    default boolean isSticky() {
        return false;
    }

    void onDismiss();

    /** Whether the header lets its sheet expand; no by default (WrappedCallback's error view says so too). */
    default boolean isExpandable() {
        return false;
    }

    /** Told when the sheet is shown; does nothing unless overridden. */
    default void onShow() {
    }

    /** Told when the header's content failed to load; does nothing unless overridden. */
    default void onLoadError(java.io.IOException error) {
    }
}
