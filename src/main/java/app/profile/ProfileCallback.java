/*
 * Callback handed to the account adapter that turns a row event into an AccountSheetView call.
 * Kind 0 takes the account itself and passes it to onSwitchAccount. Any other kind takes a list
 * position and passes the account at that position to onSelectAccount. Both paths return Unit.
 */
package app.profile;

import app.accounts.SheetPendingAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileCallback implements Function1 {
    // 0: the argument is an account; otherwise it is a list position
    public final int kind;
    public final AccountSheetView sheetView;

    public ProfileCallback(AccountSheetView sheetView, int kind) {
        this.kind = kind;
        this.sheetView = sheetView;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        AccountSheetView accountSheetView = this.sheetView;
        switch (i) {
            case 0:
                SheetPendingAction account = (SheetPendingAction) arg;
                Intrinsics.checkNotNullParameter(account, "it");
                accountSheetView.onSwitchAccount.invoke(account);
                return unit;
            default:
                // getOrNull gives null for a position outside the adapter's list, so with three
                // accounts, position 5 calls nothing.
                int intValue = ((Integer) arg).intValue();
                SheetPendingAction selectedAccount = (SheetPendingAction) kotlin.collections.CollectionsKt.getOrNull(accountSheetView.getAdapter().accounts, intValue);
                if (selectedAccount != null) {
                    accountSheetView.onSelectAccount.invoke(selectedAccount);
                }
                return unit;
        }
    }
}
