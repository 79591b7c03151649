package textviews;

import android.widget.TextView;

/** The text view ChatEventDispatcher kind 20 works on. */
public class TextViewHelper {
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
    }
}
