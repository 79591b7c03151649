/* Stand-in for the embedded reporting library's thanks screen (declared nowhere in the tree; see README "Stand-ins"). The bug-report screen starts it for result 3940 after a report is sent; it shows a thank-you line and closes with RESULT_OK on a tap or after 3 seconds, fading out as the library's own close kinds (SheetClickHandler 2, TaskRunnable 11) do. */
package com.instabug.bug.view;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.instabug.bug.R;

public class InstabugThanksActivity extends Activity {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable closeTask = this::close;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setText(R.string.instabug_custom_survey_thanks_title);
        message.setGravity(Gravity.CENTER);
        message.setOnClickListener(v -> close());
        setContentView(message);
        handler.postDelayed(closeTask, 3000L);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(closeTask);
        super.onDestroy();
    }

    private void close() {
        handler.removeCallbacks(closeTask);
        if (isFinishing()) {
            return;
        }
        setResult(RESULT_OK);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
