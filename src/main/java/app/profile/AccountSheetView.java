/*
 * Builds the account-picker content for a sheet. It inflates a layout holding a delete button and
 * a RecyclerView, fills the list through a lazily created AccountAdapter over a copy of the given
 * accounts, and reports user actions through the three callbacks. Row events reach onSwitchAccount
 * through ProfileCallback kind 0. The button is shown only when onDeleteAccount was given.
 * setSelectedAccount moves the adapter's highlighted account and refreshes only the rows whose
 * index it finds. The constructor must finish before getAdapter or setSelectedAccount are used,
 * since both read fields it sets.
 */
package app.profile;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.accounts.SheetPendingAction;
import app.badges.AccountAdapter;
import app.binding.BannerBinding;
import app.messages.MessageSwipeCallback;
import app.survey.ui.ClickListener;
import app.ui.core.SheetContent;
import app.ui.core.SheetView;

import com.ixnolor.android.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AccountSheetView implements SheetContent {
    /**
     * Holds the AccountAdapter. Nothing is built until getAdapter first reads it, which the
     * constructor does when it sets the list's adapter.
     */
    public final Lazy adapterDelegate;
    public final BannerBinding binding;
    public final Context context;
    public final boolean isReadOnly;
    public final Function0 onDeleteAccount;
    public final Function1 onSelectAccount;
    public final Function1 onSwitchAccount;
    public final boolean showsButton;
    public final ConstraintLayout root;
    public final List userAccounts;

    // Set bits of defaultsMask mark arguments that take their default values.
    public AccountSheetView(Context context, List userAccounts, Function1 onSelectAccount, Function0 onDeleteAccount, Function1 onSwitchAccount, SheetPendingAction selectedAccount, Parcelable userAccountsState, boolean showsButton, boolean isReadOnly, int defaultsMask) {
        // Bit 8 drops the delete callback, bit 128 forces showsButton to false, and bit 256 forces
        // isReadOnly to false. For example, a mask of 136 (128 + 8) gives no delete callback and
        // showsButton false, while isReadOnly keeps the passed value.
        if ((defaultsMask & 8) != 0) {
            onDeleteAccount = null;
        }
        LinearLayoutManager linearLayoutManager = null;
        boolean showsButtonValue = (defaultsMask & 128) != 0 ? false : showsButton;
        boolean isReadOnlyValue = (defaultsMask & 256) != 0 ? false : isReadOnly;
        Intrinsics.checkNotNullParameter(userAccounts, "userAccounts");
        this.context = context;
        this.userAccounts = userAccounts;
        this.onSelectAccount = onSelectAccount;
        this.onDeleteAccount = onDeleteAccount;
        this.onSwitchAccount = onSwitchAccount;
        this.showsButton = showsButtonValue;
        this.isReadOnly = isReadOnlyValue;
        View inflate = LayoutInflater.from(context).inflate(R.layout.profile_view_account, (ViewGroup) null, false);
        // missingId tracks the view being looked up, so the exception below names the first
        // required child that was not found: the delete button if it is absent, otherwise the
        // list.
        int missingId = R.id.profile_account_delete_button;
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.profile_account_delete_button);
        if (button != null) {
            missingId = R.id.profile_account_list_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.profile_account_list_view);
            if (recyclerView != null) {
                this.binding = new BannerBinding((ConstraintLayout) inflate, button, recyclerView);
                // The adapter gets its own ArrayList copy of userAccounts, so later changes to the
                // caller's list do not reach the rows. Its third argument is true only when the
                // sheet is not read-only.
                this.adapterDelegate = LazyKt.lazy(() -> new AccountAdapter(new ArrayList(this.userAccounts), new ProfileCallback(this, 0), !this.isReadOnly, false));
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                this.root = constraintLayout;
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                recyclerView.setAdapter(getAdapter());
                // 8 and 0 are View.GONE and View.VISIBLE, so the delete button takes no space
                // unless a delete callback exists.
                button.setVisibility(onDeleteAccount == null ? 8 : 0);
                button.setOnClickListener(new ClickListener(23, this));
                // Attaches the swipe handling to the account list.
                new MessageSwipeCallback(this, context, recyclerView, 1);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    linearLayoutManager = (LinearLayoutManager) layoutManager;
                }
                // The saved list position is restored only when the manager is a
                // LinearLayoutManager, which is what the list was given above.
                if (linearLayoutManager != null) {
                    linearLayoutManager.onRestoreInstanceState(userAccountsState);
                }
                // Runs last because it reads the adapter and notifies its rows, which must already
                // be attached to the list.
                setSelectedAccount(selectedAccount);
                return;
            }
        }
        // Reached only when a lookup returned null. The message carries the resource name of
        // missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /** The account list (profile_account_list_view) of the inflated content. */
    public final RecyclerView getAccountsList() {
        return (RecyclerView) ViewBindings.findChildViewById(root, R.id.profile_account_list_view);
    }

    /**
     * Every call returns the same adapter instance; the first call creates it.
     */
    public final AccountAdapter getAdapter() {
        return (AccountAdapter) this.adapterDelegate.getValue();
    }

    @Override // app.ui.core.SheetContent
    public final View getView() {
        return this.root;
    }

    @Override // app.ui.core.SheetContent
    public final void attach(SheetView defaultSheetView) {
    }

    @Override // app.ui.core.SheetContent
    public final void onStateChanged(SheetView sheetView) {
    }

    // Clears any previous selection, stores the new one and refreshes the affected rows.
    public final void setSelectedAccount(SheetPendingAction account) {
        // With accounts [A, B] and A selected, a call with B first clears A and refreshes row 0,
        // then stores B and refreshes row 1. A call with an account not in the list stores it but
        // refreshes no row for it.
        if (getAdapter().selectedAccount != null) {
            AccountAdapter previousAdapter = getAdapter();
            SheetPendingAction previousAccount = previousAdapter.selectedAccount;
            previousAdapter.selectedAccount = null;
            ArrayList previousAccounts = previousAdapter.accounts;
            Intrinsics.checkNotNullParameter(previousAccounts, "<this>");
            int previousIndex = previousAccounts.indexOf(previousAccount);
            if (previousIndex > -1) {
                previousAdapter.notifyItemChanged(previousIndex);
            }
            Intrinsics.checkNotNullParameter(previousAccounts, "<this>");
            // Also refreshes any row holding null, which is the selection value just stored.
            int nullIndex = previousAccounts.indexOf(null);
            if (nullIndex > -1) {
                previousAdapter.notifyItemChanged(nullIndex);
            }
        }
        AccountAdapter adapter = getAdapter();
        SheetPendingAction previous = adapter.selectedAccount;
        adapter.selectedAccount = account;
        ArrayList accounts = adapter.accounts;
        // Only a null new selection gives the old one another refresh. Whenever the block above
        // ran, previous is already null here.
        if (account == null) {
            Intrinsics.checkNotNullParameter(accounts, "<this>");
            int previousIndex = accounts.indexOf(previous);
            if (previousIndex > -1) {
                adapter.notifyItemChanged(previousIndex);
            }
        }
        Intrinsics.checkNotNullParameter(accounts, "<this>");
        int index = accounts.indexOf(account);
        if (index > -1) {
            adapter.notifyItemChanged(index);
        }
    }
}
