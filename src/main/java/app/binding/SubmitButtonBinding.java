/*
 * Binds a layout holding a QuestionSubmitButton and a FrameLayout container. bind() finds both by
 * ID and throws if either is absent.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.ixnolor.android.core.application.ui.questions.QuestionSubmitButton;

import androidx.viewbinding.ViewBindings;
import com.ixnolor.android.application.R;
import ui.view.ViewProvider;

public final class SubmitButtonBinding implements ViewProvider {
    /**
     * Typed as View, so any root class is accepted without a cast.
     */
    @NonNull
    public final View root;

    @NonNull
    public final QuestionSubmitButton submitButton;

    @NonNull
    public final FrameLayout container;

    public SubmitButtonBinding(@NonNull View root, @NonNull QuestionSubmitButton submitButton,
        @NonNull FrameLayout container) {
        this.root = root;
        this.submitButton = submitButton;
        this.container = container;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static SubmitButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is assigned before each search, so a failed lookup leaves it on btn_submit or
            // container, whichever is missing first.
            id = R.id.btn_submit;
            QuestionSubmitButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // rootView is stored as is, so bind() can fail only on missing children, not on the
            // root's class.
            return new SubmitButtonBinding(rootView, submitButton, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
