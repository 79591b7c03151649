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
}
