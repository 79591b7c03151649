/* Stand-in for the bug-report library's dialog button action (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): kind 4 just closes the dialog. */
package dialogs;

import android.content.DialogInterface;

public final class DialogAction implements DialogInterface.OnClickListener {

    public final int kind;

    public DialogAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
