/*
 * Adapts a Kotlin one-argument function into a click listener that passes the clicked view to it.
 * Kind selects a branch, but both branches forward the view the same way and ignore the function's
 * result.
 */
package app.sectionlist;

import android.view.View;

import com.ixnolor.android.core.application.ui.questions.QuestionSubmitButton;

import kotlin.jvm.functions.Function1;

public final class SubmitClickListener implements View.OnClickListener {
    public final int kind;
    public final Function1 listener;

    public SubmitClickListener(Function1 function1, int kind) {
        this.kind = kind;
        this.listener = function1;
    }

    @Override
    public final void onClick(View view) {
        Function1 function1 = this.listener;
        switch (this.kind) {
            case 0: {
                function1.invoke(view);
                return;
            }
            default: {
                int defaultValue = QuestionSubmitButton.DEFAULT_VALUE;
                function1.invoke(view);
                return;
            }
        }
    }
}
