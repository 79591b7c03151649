/*
 * Row holder that records which of two bindings it wraps, so onBindViewHolder can cast binding
 * back to RecipientCardBinding or TitleInflatedBinding.
 */
package app.recipients.ui;

import app.binding.RecipientCardBinding;
import app.binding.TitleInflatedBinding;

import ui.view.ViewProvider;

import androidx.recyclerview.widget.RecyclerView;

public final class RecipientViewHolder extends RecyclerView.ViewHolder {
    // 0 for the avatar card layout, 1 for the title layout
    public final int viewType;
    public final RecipientsAdapter adapter;
    /**
     * Typed as ViewProvider so it can hold either binding. Its real class must match viewType, and
     * each constructor sets the two together.
     */
    public final ViewProvider binding;

    public RecipientViewHolder(RecipientsAdapter adapter, RecipientCardBinding binding) {
        super(binding.getRoot());
        this.viewType = 0;
        this.adapter = adapter;
        this.binding = binding;
    }

    public RecipientViewHolder(RecipientsAdapter recipientsAdapter, TitleInflatedBinding titleInflatedBinding) {
        super(titleInflatedBinding.getRoot());
        this.viewType = 1;
        this.adapter = recipientsAdapter;
        this.binding = titleInflatedBinding;
    }
}
