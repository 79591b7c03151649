package app.galvemex;

import android.view.View;

import recycler.BaseViewHolder;
import app.courses.CourseRuleItem;

public abstract class RuleViewHolder extends BaseViewHolder {
    /**
     * The adapter calls this only with a non-null item found at the bound position.
     */
    public abstract void bind(CourseRuleItem item);

    public RuleViewHolder(View view) {
        super(view);
    }
}
