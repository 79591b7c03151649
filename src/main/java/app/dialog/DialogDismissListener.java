/*
 * Dismiss listener that BaseDialogFragment.onViewCreated installs on its dialog; it keeps the
 * fragment so onDismiss can reach that fragment's DialogController and manager.
 */
package app.dialog;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final BaseDialogFragment dialog;

    public DialogDismissListener(BaseDialogFragment baseDialogFragment) {
        this.dialog = baseDialogFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The result is not used.
        boolean isManaged = this.dialog.getDialogController().getManager() instanceof DialogManager;
    }
}
