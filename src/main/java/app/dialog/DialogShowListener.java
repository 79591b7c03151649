/*
 * Show listener that BaseDialogFragment.onViewCreated installs: once the dialog window appears it
 * passes the fragment to the manager's showCallback, doing nothing when the controller's manager
 * is null or not a DialogManager, or when no callback is set.
 */
package app.dialog;

import android.content.DialogInterface;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final BaseDialogFragment dialog;

    public DialogShowListener(BaseDialogFragment baseDialogFragment) {
        this.dialog = baseDialogFragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        BaseDialogFragment baseDialogFragment = this.dialog;
        DialogManager manager = baseDialogFragment.getDialogController().getManager();
        if (!(manager instanceof DialogManager)) {
            manager = null;
        }
        if (manager != null) {
            kotlin.jvm.functions.Function1 showCallback = manager.showCallback;
            if (showCallback != null) {
                showCallback.invoke(baseDialogFragment);
            }
        }
    }
}
