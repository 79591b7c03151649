/*
 * Dialog that BaseDialogFragment.onCreateDialog substitutes so the back key goes through the
 * fragment: back dismisses via dismissSafely only when canDismissOnBack returns true, and is
 * otherwise ignored.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;

public final class BackAwareDialog extends Dialog {
    public final BaseDialogFragment dialog;

    public BackAwareDialog(Context context, BaseDialogFragment baseDialogFragment, int themeRes) {
        super(context, themeRes);
        this.dialog = baseDialogFragment;
    }

    @Override
    public final void onBackPressed() {
        BaseDialogFragment baseDialogFragment = this.dialog;
        if (baseDialogFragment.canDismissOnBack()) {
            baseDialogFragment.dismissSafely();
        }
    }
}
