package endicon;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The clear-text end icon of a TextInputLayout: shown while its field has focus and holds text
 * (MultiTextWatcher kind 2 refreshes it on each edit).
 */
public final class ClearTextIconController {
    public final TextInputLayout textInputLayout;

    public ClearTextIconController(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    public static boolean shouldShowIcon(ClearTextIconController controller) {
        EditText editText = controller.textInputLayout.getEditText();
        return editText != null && editText.hasFocus() && editText.getText() != null && editText.getText().length() > 0;
    }

    public void setIconVisible(boolean visible) {
        textInputLayout.setEndIconVisible(visible);
    }
}
