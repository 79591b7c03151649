package app.compat;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import fragments.DialogFragment;

public class AppCompatDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // mStyle is passed as the theme id, and 0 falls back to the context's theme attribute.
        return new AppCompatDialog(getContext(), this.mStyle);
    }

    @Override
    public final void setupDialog(Dialog dialog, int i) {
        if (dialog instanceof AppCompatDialog) {
            AppCompatDialog appCompatDialog = (AppCompatDialog) dialog;
            // Styles 1 and 2 only request no title, and 3 also adds window flags. Other
            // styles change nothing. Dialogs that are not AppCompat get the default setup.
            if (i != 1 && i != 2) {
                if (i != 3) {
                    return;
                }
                dialog.getWindow().addFlags(24);
            }
            appCompatDialog.getDelegate().requestWindowFeature(Window.FEATURE_NO_TITLE);
            return;
        }
        super.setupDialog(dialog, i);
    }
}
