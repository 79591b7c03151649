/*
 * Common base for the adapter's holders, so `onBindViewHolder` can call `bind` without knowing the
 * row kind.
 */
package app.galvemex;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.courses.CourseRuleItem;

public abstract class RuleViewHolder extends ViewHolder {
    public abstract void bind(CourseRuleItem item);

    public RuleViewHolder(View view) {
        super(view);
    }
}
