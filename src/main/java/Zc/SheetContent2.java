package Zc;

import com.ixnolor.android.core.application.util.impl.DefaultSheetView;

import java.io.IOException;

/**
 * app.ui.core.SheetContent2 (a sheet's header) under the name app.rx3.CrashLogSender implements,
 * with the hooks under the short names that class overrides (bindSheet / bindSheetView are its
 * attach / state hooks, k its isExpandable, y its onLoadError). CrashLogSender's bodies for them
 * are all empty (k answers false), so nothing calls them by these names.
 */
public interface SheetContent2 extends app.ui.core.SheetContent2 {
    void c();

    void bindSheet(DefaultSheetView sheetView);

    void bindSheetView(SheetView sheetView);

    boolean k();

    void q();

    void t();

    void y(IOException exception);
}
