/*
 * Keeps the read-more layout's root, content text and link as final fields alongside an int kind,
 * all set once in the constructor, with the root returned by getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ui.view.ViewProvider;

/**
 * Views of the read-more layout: the collapsible content text and the "read more" link.
 */
public final class ReadMoreBinding implements ViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView textContent;

    @NonNull
    public final TextView textReadMore;

    /**
     * Stored exactly as passed with no range check, so any int, zero or negative included, is
     * kept.
     */
    public final int kind;

    public ReadMoreBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView textContent,
            @NonNull TextView textReadMore, int kind) {
        this.rootView = rootView;
        this.textContent = textContent;
        this.textReadMore = textReadMore;
        this.kind = kind;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
