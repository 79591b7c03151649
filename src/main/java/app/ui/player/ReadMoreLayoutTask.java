/*
 * Runnable with two modes for a ReadMoreTextView. Kind 0 runs after layout and checks whether the
 * text plus spacer exceeds the view's content height. If it does, it trims one line and pads the
 * spacer by the overflow. If the view is not visible, it then queues a kind 1 task for the next
 * pre-draw. Kind 1 makes the view visible.
 */
package app.ui.player;

import android.view.View;
import android.widget.TextView;

import app.device.DeviceUtils;
import com.ixnolor.android.core.application.util.view.ReadMoreTextView;

public final class ReadMoreLayoutTask implements Runnable {
    public final int kind;
    public final ReadMoreTextView textView;

    public ReadMoreLayoutTask(View view, ReadMoreTextView readMoreTextView, int i10) {
        this.kind = i10;
        this.textView = readMoreTextView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ReadMoreTextView readMoreTextView = this.textView;
                int measuredHeight = ReadMoreTextView.getTextView(readMoreTextView).getMeasuredHeight();
                // Needed height is the text height plus the spacer height minus the spacer's
                // vertical spacing. Example: text 100, spacer 30, spacing 10 and content 110 give
                // 120. One line is then dropped and the spacer's top padding becomes 10.
                float measuredHeight2 = ReadMoreTextView.getSpacerView(readMoreTextView).getMeasuredHeight() - DeviceUtils.getVerticalSpacing(ReadMoreTextView.getSpacerView(readMoreTextView)) + measuredHeight;
                // content does not fit: drop one line and push the spacer down by the overflow
                if (measuredHeight2 > DeviceUtils.getContentHeight(readMoreTextView)) {
                    TextView textView = ReadMoreTextView.getTextView(readMoreTextView);
                    textView.setMaxLines(textView.getMaxLines() - 1);
                    View spacerView = ReadMoreTextView.getSpacerView(readMoreTextView);
                    int top = (int) (measuredHeight2 - DeviceUtils.getContentHeight(readMoreTextView));
                    spacerView.setPadding(spacerView.getPaddingLeft(), top, spacerView.getPaddingRight(), spacerView.getPaddingBottom());
                }
                // Visibility 0 is View.VISIBLE. A hidden view is revealed just before its next
                // draw, once the new line limit has been laid out.
                if (readMoreTextView.getVisibility() != 0) {
                    androidx.core.view.OneShotPreDrawListener.add(readMoreTextView, new ReadMoreLayoutTask(readMoreTextView, readMoreTextView, 1));
                }
                return;
            }
            default:
                this.textView.setVisibility(0);
                return;
        }
    }
}
