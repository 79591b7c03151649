/*
 * One TextWatcher class serves three editors, and the kind picks both the target's type and the
 * callback that acts. Kind 0 updates a SearchBar after each edit, kind 1 copies a free-text answer
 * on each change, and kind 2 refreshes a clear-text icon after each edit. beforeTextChanged does
 * nothing for any kind, and a kind outside 0 to 2 makes every callback a no-op.
 */
package app.ui.player;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.ixnolor.android.core.application.util.view.SearchBar;

import kotlin.Lazy;
import endicon.ClearTextIconController;
import app.question.ui2.FreeTextQuestion;
import app.question.ui2.FreeTextQuestionFragment;

public final class MultiTextWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public MultiTextWatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    private void afterEditStub(Editable editable) {
    }

    private void beforeChangeStub(int start, int before, int count, CharSequence text) {
    }

    private void changeStubC(int start, int before, int count, CharSequence text) {
    }

    private void changeStubD(int start, int before, int count, CharSequence text) {
    }

    private void changeStubE(int start, int before, int count, CharSequence text) {
    }

    private void changeStubF(int start, int before, int count, CharSequence text) {
    }

    private void changeStubG(int start, int before, int count, CharSequence text) {
    }

    private void changeStubH(int start, int before, int count, CharSequence text) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        boolean z;
        String string;
        switch (this.kind) {
            case 0:
                // Text counts as present whenever the editable is non-null and non-empty, so a
                // single space still shows the clear button and enables submit.
                if (editable != null && (string = editable.toString()) != null && string.length() > 0) {
                    z = true;
                } else {
                    z = false;
                }
                SearchBar searchBar = (SearchBar) this.target;
                // Visibility 0 is View.VISIBLE and 8 is View.GONE; submit is enabled and clickable
                // only while text is present.
                SearchBar.getClearButton(searchBar).setVisibility(z ? 0 : 8);
                SearchBar.getSubmitButton(searchBar).setEnabled(z);
                SearchBar.getSubmitButton(searchBar).setClickable(z);
                return;
            case 1:
                break;
            case 2:
                ClearTextIconController controller = (ClearTextIconController) this.target;
                CharSequence suffixText = controller.textInputLayout.getSuffixText();
                // While the layout shows suffix text, the icon is left as it is; only without a
                // suffix does shouldShowIcon decide its visibility.
                if (suffixText != null) {
                    return;
                }
                controller.setIconVisible(ClearTextIconController.shouldShowIcon(controller));
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.kind;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                FreeTextQuestionFragment freeTextQuestionFragment = (FreeTextQuestionFragment) this.target;
                FreeTextQuestion question = (FreeTextQuestion) freeTextQuestionFragment.getAnswers();
                // Reads the whole text back from the bound edit text instead of from the
                // callback's arguments, and replaces the stored answer on every change.
                String answer = freeTextQuestionFragment.getBinding().editText.getText().toString();
                question.answer = answer;
                return;
            default:
                return;
        }
    }
}
