/* Stand-in for the reporting library's progress dialog (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): a dialog with a spinner and a message, in the given theme. a dismisses
 * it, b tells whether it is showing, c shows it. */
package V9;

import android.app.ProgressDialog;
import android.content.Context;

public class a_2 {
    public final ProgressDialog dialog;

    public a_2(Context context, CharSequence title, int themeRes, String message) {
        this.dialog = new ProgressDialog(context, themeRes);
        this.dialog.setTitle(title);
        this.dialog.setMessage(message);
        this.dialog.setIndeterminate(true);
        this.dialog.setCancelable(false);
    }

    public void a() {
        dialog.dismiss();
    }

    public boolean b() {
        return dialog.isShowing();
    }

    public void c() {
        dialog.show();
    }
}
