package app.ui.core;

import android.view.View;

/**
 * What a sheet (SheetView, e.g. DefaultSheetView) shows: its view, the hook the sheet calls once the content is
 * placed in it, and the hook for the sheet's state changes.
 */
public interface SheetContent {
    View getView();

    default void attach(SheetView sheetView) {
    }

    default void onStateChanged(SheetView sheetView) {
    }
}
