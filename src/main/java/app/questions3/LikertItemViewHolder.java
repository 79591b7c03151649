/*
 * Answer row holder for the item_icon_vertical layout. Each bind installs a click listener built
 * from the answer adapter and the row's position, then hands the binding's four child views to the
 * shared bindViews.
 */
package app.questions3;

import app.binding.ItemIconBinding;
import app.unit2.DelegatingClickListener;

import com.ixnolor.android.core.application.ui.questions.likert_scale.LikertScaleAnswerAdapter.Position;

import com.ixnolor.android.core.domain.entities.unit.Answer;

public final class LikertItemViewHolder extends LikertViewHolder {

    public final ItemIconBinding binding;

    public LikertItemViewHolder(LikertAnswerAdapter adapter, ItemIconBinding binding) {
        super(adapter, binding);

        this.binding = binding;
    }

    @Override
    public final void bind(Answer item, int bindingAdapterPosition, Position position) {
        // The listener is rebuilt on every bind because the position it carries changes as views
        // are recycled. The trailing 1 is passed to DelegatingClickListener as is.
        this.binding.getRoot().setOnClickListener(new DelegatingClickListener(adapter, bindingAdapterPosition, 1));

        // Bind views.
        ItemIconBinding binding = this.binding;

        bindViews(item, bindingAdapterPosition, position, binding.title, binding.image, binding.index, binding.animation);
    }
}
