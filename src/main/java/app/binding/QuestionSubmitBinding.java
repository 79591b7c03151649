/*
 * Pairs a ConstraintLayout root with a QuestionSubmitButton passed in by the caller. getRoot()
 * returns the root, and no lookup or validation happens here.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixnolor.android.core.application.ui.questions.QuestionSubmitButton;

import ui.view.ViewProvider;

public final class QuestionSubmitBinding implements ViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final QuestionSubmitButton submitButton;

    public QuestionSubmitBinding(@NonNull ConstraintLayout root,
        @NonNull QuestionSubmitButton submitButton) {
        this.root = root;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
