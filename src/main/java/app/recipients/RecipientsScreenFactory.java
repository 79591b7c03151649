/*
 * Supplies objects for SelectRecipientsFragment, chosen by kind. Kind 0 builds the header
 * decoration over the fragment's adapter and kind 1 builds a new adapter. Any other kind inflates
 * a TitleInflatedBinding with no parent. Each call creates a new object.
 */
package app.recipients;

import app.binding.TitleInflatedBinding;
import app.recipients.ui.RecipientsAdapter;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class RecipientsScreenFactory implements Function0 {
    public final int kind;
    public final SelectRecipientsFragment owner;

    public RecipientsScreenFactory(SelectRecipientsFragment selectRecipientsFragment, int kind) {
        this.kind = kind;
        this.owner = selectRecipientsFragment;
    }

    @Override
    public final Object invoke() {
        SelectRecipientsFragment selectRecipientsFragment = this.owner;
        switch (this.kind) {
            case 0:
                RecipientsAdapter recipientsAdapter = (RecipientsAdapter) selectRecipientsFragment.adapter.getValue();
                // The nested factory of kind 2 is what inflates each header view for the
                // decoration.
                return new RecipientHeaderDelegate(selectRecipientsFragment, recipientsAdapter, new RecipientsScreenFactory(selectRecipientsFragment, 2));
            case 1:
                // Item clicks go to the action handler's default branch (kind 3).
                return new RecipientsAdapter(new RecipientsActionHandler(selectRecipientsFragment, 3));
            default:
                return TitleInflatedBinding.inflate(LayoutInflater.from(selectRecipientsFragment.getContext()), null);
        }
    }
}
