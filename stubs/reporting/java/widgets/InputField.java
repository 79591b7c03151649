/* Stand-in for the bug-report library's text input field (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): an editable text field. */
package widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class InputField extends EditText {

    public InputField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
