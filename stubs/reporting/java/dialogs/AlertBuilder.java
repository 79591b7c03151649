/* Stand-in for the bug-report library's alert dialog builder (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): a message with a positive and a negative button, shown over the given activity. */
package dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public final class AlertBuilder {

    public final Activity activity;
    public String message;
    public String positiveText;
    public DialogInterface.OnClickListener positiveAction;
    public String negativeText;
    public DialogInterface.OnClickListener negativeAction;

    public AlertBuilder(Activity activity) {
        this.activity = activity;
    }

    public AlertDialog show() {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(positiveText, positiveAction)
                .setNegativeButton(negativeText, negativeAction)
                .create();
        dialog.show();
        return dialog;
    }
}
