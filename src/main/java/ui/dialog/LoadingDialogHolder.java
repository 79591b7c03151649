/*
 * Wraps a loading dialog that is created only when first needed and is never shown or dismissed
 * twice over. The constructor fixes a colour, either the one given or a theme-based default. It
 * defers dialog creation to a lazy built from this holder and the host activity. show, isShowing
 * and dismiss each force that creation on first use.
 */
package ui.dialog;

import app.anr.SwitchLambda;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.app.AppCompatActivity;
import app.core.util.DownloadQueueCleaner;
import kotlin.Lazy;

import settings.ListSync;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import kotlin.LazyKt;

import com.instabug.library.InstabugColorTheme;

public final class LoadingDialogHolder {
    public final int resId;
    public final String text;
    public final int color;
    /**
     * Creation runs at the first getValue, not in the constructor, so constructing the holder
     * builds no dialog.
     */
    public final Lazy dialog;

    public LoadingDialogHolder(AppCompatActivity viewHierarchyHost, Integer num, int resId, String text) {
        this.resId = resId;
        this.text = text;
        int resolvedColor;
        if (num != null) {
            resolvedColor = num.intValue();
        } else {
            // light grey on the dark Instabug theme, black otherwise
            ListSync baseRealm = ListSync.getSettings();
            InstabugColorTheme instabugColorTheme = InstabugColorTheme.InstabugColorThemeDark;
            resolvedColor = baseRealm.getColorTheme() == instabugColorTheme ? -3355444 : -16777216;
        }
        this.color = resolvedColor;
        this.dialog = LazyKt.lazy(new SwitchLambda(this, 6, viewHierarchyHost));
    }

    public final void show() {
        // DownloadQueueCleaner.clean runs both before and after the show attempt, even when the
        // dialog is already showing and nothing new is shown.
        DownloadQueueCleaner.clean();
        Object value = this.dialog.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-dialog>(...)");
        Dialog dialog = (AppCompatDialog) value;
        // A dialog that is already visible is left alone, so repeated calls do not show it again.
        if (isShowing()) {
            dialog = null;
        }
        if (dialog != null) {
            dialog.show();
        }
        DownloadQueueCleaner.clean();
    }

    public final boolean isShowing() {
        Object value = this.dialog.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-dialog>(...)");
        return ((AppCompatDialog) value).isShowing();
    }

    public final void dismiss() {
        Object value = this.dialog.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-dialog>(...)");
        AppCompatDialog dialog = (AppCompatDialog) value;
        // Dismissing a dialog that is not showing is skipped.
        if (!isShowing()) {
            dialog = null;
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
