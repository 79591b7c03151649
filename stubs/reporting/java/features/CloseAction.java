/* Stand-in for the bug-report library's "discard" dialog action (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): kind 0 closes the dialog and leaves the screen, as a back press does. */
package features;

import android.content.DialogInterface;

import screens.HostActivity;

public final class CloseAction implements DialogInterface.OnClickListener {

    public final HostActivity activity;
    public final int kind;

    public CloseAction(HostActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.onBackPressed();
    }
}
