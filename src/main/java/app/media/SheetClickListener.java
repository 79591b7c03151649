/*
 * Click handler for a DefaultSheetView whose behavior is chosen by action. With 0 it passes false
 * to InstabugUtils.showSheet and then runs the sheet's close-button callback if one is set; with
 * any other value it only makes the showSheet call.
 */
package app.media;

import android.view.View;

import com.ixnolor.android.core.application.util.impl.DefaultSheetView;

import kotlin.jvm.functions.Function0;
import app.instabug.util.InstabugUtils;

public final class SheetClickListener implements View.OnClickListener {

    public final int action;
    public final DefaultSheetView sheetView;

    public SheetClickListener(DefaultSheetView defaultSheetView, int i) {
        this.action = i;
        this.sheetView = defaultSheetView;
    }

    @Override
    public final void onClick(View view) {
        DefaultSheetView defaultSheetView = sheetView;
        switch (action) {
            case 0:
                InstabugUtils.showSheet(defaultSheetView, false, null, 3);
                Function0 action = defaultSheetView.onCloseButtonClickListener;
                if (action != null) {
                    action.invoke();
                    return;
                }
                return;
            default:
                InstabugUtils.showSheet(defaultSheetView, false, null, 3);
                return;
        }
    }
}
