/* Stand-in for the bug-report library's progress dialog (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): a spinner with a message, tinted with the SDK's primary colour when one is set. */
package dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.ColorStateList;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class ProgressDialog {

    private final AlertDialog dialog;

    public ProgressDialog(Activity activity, Integer primaryColor, int style, String message) {
        ProgressBar spinner = new ProgressBar(activity);
        spinner.setIndeterminate(true);
        if (primaryColor != null) {
            spinner.setIndeterminateTintList(ColorStateList.valueOf(primaryColor));
        }
        TextView text = new TextView(activity);
        text.setText(message);
        LinearLayout content = new LinearLayout(activity);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.addView(spinner);
        content.addView(text);
        dialog = new AlertDialog.Builder(activity, style).setView(content).setCancelable(false).create();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
