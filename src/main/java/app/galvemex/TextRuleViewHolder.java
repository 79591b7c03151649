/*
 * Holder for header and course rows. `bind` parses the item's title as HTML and shows it in the
 * `LabelBinding` label, so markup in titles renders as formatting.
 */
package app.galvemex;

import android.view.View;

import app.binding.LabelBinding;
import androidx.core.text.HtmlCompat;
import app.courses.CourseRuleItem;
import ui.view.ViewProvider;

public final class TextRuleViewHolder extends RuleViewHolder {
    /**
     * 0 for course rows and 1 for headers, as passed by the adapter; both currently bind the same
     * way.
     */
    public final int variant;
    /**
     * Declared as `ViewProvider` but cast to `LabelBinding` in `bind`. The adapter always passes a
     * `LabelBinding`.
     */
    public final ViewProvider binding;

    public TextRuleViewHolder(View view, ViewProvider binding, int variant) {
        super(view);
        this.variant = variant;
        this.binding = binding;
    }

    @Override
    public final void bind(CourseRuleItem item) {
        // Course (0) and heading (1) rows render their label the same way.
        switch (variant) {
            case 0:
                ((LabelBinding) binding).label.setText(HtmlCompat.fromHtml(item.title, 0));
                return;
            default:
                ((LabelBinding) binding).label.setText(HtmlCompat.fromHtml(item.title, 0));
                return;
        }
    }
}
