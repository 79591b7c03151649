/*
 * Binds the sticky header view for the recipient list. RecipientsScreenFactory builds it over the
 * fragment's adapter and a factory that inflates the header view. On each bind it loads the row's
 * name, sets the text and picks a background drawable by the row's id.
 */
package app.recipients;

import app.binding.TitleInflatedBinding;
import eh.ProcessorUtils;
import app.recipients.ui.RecipientItemModel;
import app.recipients.ui.RecipientsAdapter;
import app.ui.player.StickyHeaderDecoration;

import android.content.Context;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class RecipientHeaderDelegate extends StickyHeaderDecoration {
    /**
     * Used only to get a Context at bind time.
     */
    public final SelectRecipientsFragment $owner;

    public RecipientHeaderDelegate(SelectRecipientsFragment selectRecipientsFragment, RecipientsAdapter recipientsAdapter, RecipientsScreenFactory headerFactory) {
        super(recipientsAdapter, headerFactory);
        this.$owner = selectRecipientsFragment;
    }

    @Override
    public final void bindHeader(ui.view.ViewProvider viewProvider, Object obj) {
        Intrinsics.checkNotNullParameter(viewProvider, "headerBinding");
        Context context = this.$owner.getContext();
        // With no context, nothing is bound and the header keeps its previous content.
        if (context != null) {
            TitleInflatedBinding titleInflatedBinding = (TitleInflatedBinding) viewProvider;
            RecipientItemModel recipientItemModel = (RecipientItemModel) obj;
            if (recipientItemModel != null) {
                recipientItemModel.loadName(context);
            }
            ProcessorUtils.bindTextValue(titleInflatedBinding, recipientItemModel);
            Drawable drawable = null;
            // A null model counts as id 0, so it gets no drawable. Section headers from
            // RecipientJsonMapper (-3 to -6) fall below -2. For example, the courses header -4
            // gets the drawable, while "all users" -1 does not.
            if ((recipientItemModel != null ? recipientItemModel.id : 0) < -2) {
                drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, 2131231040);
            }
            // Passing null clears any background the view held, so a non-header row shown here has
            // no drawable.
            titleInflatedBinding.rootView.setBackground(drawable);
        }
    }
}
