/*
 * Callbacks for SelectRecipientsFragment, chosen by kind. Kind 0 hides the keyboard and kind 1
 * answers true for any item. Kind 2 swaps the adapter's item list and redraws it. The default,
 * which RecipientsScreenFactory gives to RecipientsAdapter, pushes the clicked item into the
 * fragment's disposables subject.
 */
package app.recipients;

import app.recipients.ui.RecipientItemModel;
import app.recipients.ui.RecipientsAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class RecipientsActionHandler implements Function1 {
    public final int kind;
    public final SelectRecipientsFragment owner;

    public RecipientsActionHandler(SelectRecipientsFragment selectRecipientsFragment, int kind) {
        this.kind = kind;
        this.owner = selectRecipientsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SelectRecipientsFragment selectRecipientsFragment = this.owner;
        switch (this.kind) {
            case 0:
                RecipientItemModel recipientItemModel = (RecipientItemModel) obj;
                selectRecipientsFragment.hideKeyboard();
                return unit;
            case 1:
                RecipientItemModel recipientItemModel2 = (RecipientItemModel) obj;
                selectRecipientsFragment.getClass();
                // The answer does not depend on the item or the fragment.
                return Boolean.TRUE;
            case 2:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "recipients");
                RecipientsAdapter recipientsAdapter = (RecipientsAdapter) selectRecipientsFragment.adapter.getValue();
                recipientsAdapter.getClass();
                // The list is assigned, not copied. notifyDataSetChanged then redraws every row,
                // since no finer change is reported.
                recipientsAdapter.items = list;
                recipientsAdapter.notifyDataSetChanged();
                return unit;
            default:
                RecipientItemModel recipientItemModel3 = (RecipientItemModel) obj;
                Intrinsics.checkNotNullParameter(recipientItemModel3, "it");
                // Each item is emitted through onNext, so subscribers see one event per click.
                selectRecipientsFragment.disposables.onNext(recipientItemModel3);
                return unit;
        }
    }
}
