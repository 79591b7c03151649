/*
 * Wraps a ConstraintLayout and the EditText it holds, both passed to the constructor without
 * checks; getRoot hands back the layout to callers that only know ViewProvider.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import ui.view.ViewProvider;

public final class EditTextBinding implements ViewProvider {
    public final EditText editText;
    public final ConstraintLayout rootLayout;

    public EditTextBinding(ConstraintLayout constraintLayout, EditText editText) {
        this.rootLayout = constraintLayout;
        this.editText = editText;
    }

    @Override // ui.view.ViewProvider
    public View getRoot() {
        return this.rootLayout;
    }
}
