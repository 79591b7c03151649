package app.sso.login;

import com.ixnolor.android.core.application.util.impl.DefaultSheetView;
import com.ixnolor.android.core.application.util.impl.ScrollableSheetLayout;

import kotlin.jvm.functions.Function1;

/**
 * Ends the reveal of a sheet (kind 1, built by SheetSetupAction): the layout frozen for the
 * slide-in takes requests again and the sheet's show listener runs. animated tells whether the
 * sheet slid in (true) or was shown at once (false).
 */
public final class SheetUpdater {
    public final int kind;
    public final DefaultSheetView sheetView;
    public final boolean dismissable;

    public SheetUpdater(int kind, DefaultSheetView sheetView, boolean dismissable) {
        this.kind = kind;
        this.sheetView = sheetView;
        this.dismissable = dismissable;
    }

    public final void accept(boolean animated) {
        switch (kind) {
            case 1: {
                ScrollableSheetLayout sheetLayout = (ScrollableSheetLayout) sheetView.binding.footer;
                sheetLayout.setFreezeLayout(false);
                // The requests dropped while frozen (content that loaded during the slide) are made now.
                sheetLayout.requestLayout();
                Function1 listener = sheetView.onShowListener;
                if (listener != null) {
                    listener.invoke(sheetView);
                }
                return;
            }
            default:
                throw new IllegalStateException("SheetUpdater: no kind " + kind);
        }
    }
}
