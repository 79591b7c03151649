/*
 * Value object for one editor action, holding the view, the action id and the key event. The
 * platform passes the key event as null when the action did not come from a key press. Equality
 * and hashing cover all three fields.
 */
package ui.rxbinding;

import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;
import android.widget.TextView;

public final class TextViewEditorActionEvent {
    public final TextView view;
    public final int actionId;
    public final KeyEvent keyEvent;

    public TextViewEditorActionEvent(TextView textView, int actionId, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(textView, "view");
        this.view = textView;
        this.actionId = actionId;
        this.keyEvent = keyEvent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TextViewEditorActionEvent) && Intrinsics.areEqual(this.view, ((TextViewEditorActionEvent) obj).view) && this.actionId == ((TextViewEditorActionEvent) obj).actionId && Intrinsics.areEqual(this.keyEvent, ((TextViewEditorActionEvent) obj).keyEvent);
    }

    @Override
    public final int hashCode() {
        TextView textView = this.view;
        // Example: a view hash of 1, actionId 6 and no key event give (1 * 31 + 6) * 31 + 0 =
        // 1147.
        int i = (((textView != null ? textView.hashCode() : 0) * 31) + this.actionId) * 31;
        KeyEvent keyEvent = this.keyEvent;
        return i + (keyEvent != null ? keyEvent.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TextViewEditorActionEvent(view=" + this.view + ", actionId=" + this.actionId + ", keyEvent=" + this.keyEvent + ')';
    }
}
