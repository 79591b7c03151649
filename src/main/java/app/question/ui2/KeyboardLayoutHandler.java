/*
 * Watches the window's visible frame on each layout pass and tells the owning free-text fragment
 * when its height changes.
 */
package app.question.ui2;


import android.graphics.Rect;
import android.view.View;


/** Notifies the owner when the visible window height changes, e.g. when the keyboard opens or closes. */
public final class KeyboardLayoutHandler {
    public final FreeTextQuestionFragment owner;

    public KeyboardLayoutHandler(FreeTextQuestionFragment owner) {
        this.owner = owner;
    }

    public final Object onLayoutChanged(View view, Integer left, Integer top, Integer right, Integer bottom,
            Integer oldLeft, Integer oldTop, Integer oldRight, Integer oldBottom) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        Rect rect = new Rect();
        view.getWindowVisibleDisplayFrame(rect);
        int height = rect.height();
        FreeTextQuestionFragment owner = this.owner;
        // onKeyboardLayoutChanged runs before savedHeight is updated, so the owner still sees the
        // previous height during the callback; an unchanged height causes no call.
        if (height != owner.savedHeight) {
            owner.onKeyboardLayoutChanged();
            owner.savedHeight = height;
        }
        return kotlin.Unit.INSTANCE;
    }
}
