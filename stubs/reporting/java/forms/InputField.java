/* The bug-report library's text input field under the name the feature-request form gives it; widgets.InputField is the field. */
package forms;

import android.content.Context;
import android.util.AttributeSet;

public class InputField extends widgets.InputField {

    public InputField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
