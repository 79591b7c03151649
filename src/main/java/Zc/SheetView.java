package Zc;

/** app.ui.core.SheetView (the sheet shown over a screen) under the name app.rx3.CrashLogSender uses. */
public interface SheetView extends app.ui.core.SheetView {
}
