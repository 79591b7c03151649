/* Stand-in for the invocation dialog screen of the embedded bug-report library (declared nowhere in the tree; see README "Stand-ins"):
 * the intent that carries the dialog's title, screenshot and prompt options. Like the library's other stand-ins, the screen shows
 * nothing and closes, so the report screen started after it comes to the front. */
package com.instabug.bug.invocation.invocationdialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;

public class InstabugDialogActivity extends Activity {

    /** The intent that opens the dialog; the last flag is passed along as it is (dialog_flag). */
    public static Intent N(Context context, String title, Uri screenshotUri, ArrayList items, boolean flag) {
        Intent intent = new Intent(context, InstabugDialogActivity.class);
        intent.putExtra("dialog_title", title);
        intent.putExtra("screenshot_uri", screenshotUri);
        intent.putExtra("dialog_items", items);
        intent.putExtra("dialog_flag", flag);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /** N under the name app.dispatch2.DispatchTask (type 4) calls. */
    public static Intent createIntent(Context context, String title, Uri screenshotUri, ArrayList items, boolean flag) {
        return N(context, title, screenshotUri, items, flag);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
