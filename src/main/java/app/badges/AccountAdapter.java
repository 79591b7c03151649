/*
 * Shows a list of accounts as cards in a RecyclerView, with the primary account pinned first and
 * styled apart unless the list is editable. The constructor reorders the list. onCreateViewHolder
 * inflates a card and collects its child views into a CardActionsBinding. onBindViewHolder fills
 * that binding from one account, choosing the background, text colours, images, click listener and
 * selection mark. The selection mark follows selectedAccount, which callers set directly, while
 * isEditable and isDarkMode are fixed at construction and read through the holder's adapter
 * reference on every bind.
 */
package app.badges;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;
import inflation.ListSync;

import app.accounts.SheetPendingAction;

import app.binding.CardActionsBinding;

import app.discussion.ClickHandler;

import app.events.ClickListener;

import app.instabug.util.CoreUtilsKt;

import app.profile.ProfileCallback;

import app.support.ErrorHandler;

import com.ixnolor.android.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;


import java.util.ArrayList;
import java.util.Iterator;

public final class AccountAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference and reordered in place by the constructor, so the caller's list sees the
     * primary account move too.
     */
    public final ArrayList accounts;
    public final boolean isDarkMode;
    public final boolean isEditable;
    public final ProfileCallback listener;
    /**
     * Account whose card shows the check image; compared by equals during bind, and null marks no
     * card.
     */
    public SheetPendingAction selectedAccount;

    public AccountAdapter(ArrayList accounts, ProfileCallback listener, boolean isEditable, boolean isDarkMode) {
        this.accounts = accounts;
        this.listener = listener;
        this.isEditable = isEditable;
        this.isDarkMode = isDarkMode;
        // RecyclerView waits to restore saved scroll state until this adapter has at least one
        // item.
        setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        // Move the first primary account to the top of the list.
        Iterator iterator = accounts.iterator();
        Object candidate;
        // The loop leaves candidate as the first account whose isPrimary() is true, or null when
        // none is; for example [A, B(primary), C(primary)] stops at B.
        while (true) {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
            if (((SheetPendingAction) candidate).isPrimary()) {
                break;
            }
        }
        SheetPendingAction primaryAccount = (SheetPendingAction) candidate;
        // Reorders only when a primary exists and is not already first: [A, B, C] with B primary
        // becomes [B, A, C] after the remove and the insert at index 0; an empty list or one with
        // no primary is left unchanged.
        if (primaryAccount != null && accounts.indexOf(primaryAccount) != 0) {
            accounts.remove(primaryAccount);
            accounts.add(0, primaryAccount);
        }
    }

    @Override
    public final int getItemCount() {
        return this.accounts.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Holders always come from onCreateViewHolder, so the cast holds; a null list element
        // fails the check below with an exception.
        AccountViewHolder accountViewHolder = (AccountViewHolder) viewHolder;
        SheetPendingAction sheetPendingAction = (SheetPendingAction) this.accounts.get(position);
        Intrinsics.checkNotNullParameter(sheetPendingAction, "userAccount");
        // A primary account in a non-editable list gets the locked look: the selected-primary
        // background, accent name colour, accent_selected subtitle colour, a shown tertiary image
        // and a ClickListener(1). Every other case gets the regular look chosen below.
        boolean isPrimary = sheetPendingAction.isPrimary();
        CardActionsBinding cardActionsBinding = accountViewHolder.binding;
        ((TextView) cardActionsBinding.secondaryButton).setText(sheetPendingAction.getName());
        ((TextView) cardActionsBinding.closeButton).setText(sheetPendingAction.getSubtitle());
        ((ImageView) cardActionsBinding.tertiaryButton).setVisibility((!isPrimary || accountViewHolder.adapter.isEditable) ? 8 : 0);
        AccountAdapter accountAdapter = accountViewHolder.adapter;
        // Example: isPrimary true and isEditable false keep bg_selected_primary_account, while
        // isEditable true with dark mode gives account_button_background_dark.
        int backgroundRes = R.drawable.bg_selected_primary_account;
        if (!isPrimary || accountAdapter.isEditable) {
            if (accountAdapter.isDarkMode) {
                backgroundRes = R.drawable.account_button_background_dark;
            } else {
                backgroundRes = R.drawable.account_button_background;
            }
        }
        int nameColorRes = R.color.accent;
        if (!isPrimary || accountAdapter.isEditable) {
            if (accountAdapter.isDarkMode) {
                // Dark mode picks a name colour resource given only by its number.
                nameColorRes = 2131100015;
            } else {
                nameColorRes = R.color.text_primary;
            }
        }
        int subtitleColorRes = R.color.accent_selected;
        if (!isPrimary || accountAdapter.isEditable) {
            // The subtitle colour does not depend on dark mode.
            subtitleColorRes = R.color.text_primary_selected;
        }
        View view = cardActionsBinding.root;
        ((ConstraintLayout) view).setBackground(ContextCompat.getDrawable(((ConstraintLayout) view).getContext(), backgroundRes));
        int color = ContextCompat.getColor(((ConstraintLayout) view).getContext(), nameColorRes);
        ((TextView) cardActionsBinding.secondaryButton).setTextColor(color);
        ((TextView) cardActionsBinding.closeButton).setTextColor(ContextCompat.getColor(((ConstraintLayout) view).getContext(), subtitleColorRes));
        AppCompatImageView appCompatImageView = (AppCompatImageView) cardActionsBinding.primaryButton;
        // Only dark mode applies a tint, from a colour resource given by its number.
        if (accountAdapter.isDarkMode) {
            Context context = appCompatImageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            CoreUtilsKt.tintImageView(appCompatImageView, 2131100012, context);
        }
        CardView cardView = (CardView) cardActionsBinding.card;
        // The locked primary card gets ClickListener(1); every other card gets a ClickHandler
        // holding this adapter and the bound account.
        if (isPrimary && !accountViewHolder.adapter.isEditable) {
            cardView.setOnClickListener(new ClickListener(1));
        } else {
            cardView.setOnClickListener(new ClickHandler(accountViewHolder.adapter, 15, sheetPendingAction));
        }
        // Uses Intrinsics.areEqual, so equals decides and a null selectedAccount matches no
        // account. Both branches set the image's visibility and drawable mark, so a recycled
        // holder does not keep the previous account's selection.
        if (Intrinsics.areEqual(accountViewHolder.adapter.selectedAccount, sheetPendingAction)) {
            appCompatImageView.setVisibility(0);
            Drawable drawable = appCompatImageView.getDrawable();
            Intrinsics.checkNotNullExpressionValue(drawable, "getDrawable(...)");
            ErrorHandler.markSelected(drawable);
            return;
        }
        appCompatImageView.setVisibility(8);
        Drawable unselectedDrawable = appCompatImageView.getDrawable();
        Intrinsics.checkNotNullExpressionValue(unselectedDrawable, "getDrawable(...)");
        ErrorHandler.markUnselected(unselectedDrawable);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflates item_card_actions without attaching it to the parent; RecyclerView attaches it
        // later.
        View inflate = ListSync.inflate(viewGroup, R.layout.item_card_actions, viewGroup, false);
        // missingId always holds the id of the lookup in progress, so the exception at the end
        // names the first child view that was not found.
        int missingId = R.id.primary_button;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.primary_button);
        if (constraintLayout != null) {
            missingId = R.id.secondary_button;
            TextView nameView = (TextView) ViewBindings.findChildViewById(inflate, R.id.secondary_button);
            if (nameView != null) {
                missingId = R.id.secondary_button_barrier;
                if (((Barrier) ViewBindings.findChildViewById(inflate, R.id.secondary_button_barrier)) != null) {
                    missingId = R.id.tertiary_button;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.tertiary_button);
                    if (imageView != null) {
                        missingId = R.id.text_primary;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.text_primary);
                        if (appCompatImageView != null) {
                            missingId = R.id.text_secondary;
                            TextView subtitleView = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_secondary);
                            if (subtitleView != null) {
                                // The inflated root must be a CardView, which the holder also
                                // passes on as its itemView.
                                CardView cardView = (CardView) inflate;
                                return new AccountViewHolder(this, new CardActionsBinding(cardView, constraintLayout, nameView, imageView, appCompatImageView, subtitleView));
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six lookups returns null; getResourceName turns missingId
        // into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
