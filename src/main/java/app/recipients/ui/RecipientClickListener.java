/*
 * Click handler that hands its stored item to the adapter's listener function when a recipient row
 * is tapped.
 */
package app.recipients.ui;

import android.view.View;

public final class RecipientClickListener implements View.OnClickListener {
    public final int kind;
    public final RecipientsAdapter adapter;
    public final RecipientItemModel item;

    public RecipientClickListener(RecipientsAdapter recipientsAdapter, RecipientItemModel recipientItemViewModel, int i) {
        this.kind = i;
        this.adapter = recipientsAdapter;
        this.item = recipientItemViewModel;
    }

    @Override
    public final void onClick(View view) {
        // The adapter passes 0 for card rows and 1 for title rows, but both kinds forward the item
        // to the listener unchanged.
        switch (kind) {
            case 0:
                adapter.listener.invoke(item);
                break;
            default:
                adapter.listener.invoke(item);
                break;
        }
    }
}
