/* Stand-in for the screen-recording button's timer label (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): shows the elapsed time; announce makes TalkBack read it. */
package recording;

import android.content.Context;
import android.widget.TextView;

public class RecordingTimerView extends TextView {
    public RecordingTimerView(Context context) {
        super(context);
    }

    public void setElapsedText(String text, boolean announce) {
        setText(text);
        setContentDescription(announce ? text : null);
    }
}
