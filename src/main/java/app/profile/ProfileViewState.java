/*
 * Mutable holder of the profile screen's state. It tracks refresh and display flags, the sheet and
 * which content it shows, the stored accounts, the account a switch is heading for, the saved list
 * position, and flags for a pending switch outcome and first appearance. Fields are public and
 * start with Java's defaults, so a creator must set activeSheetContent and userAccounts before
 * hashCode is called. equals, hashCode and toString cover all nine fields, and the accessors at
 * the end expose some of them under other names.
 */
package app.profile;

import android.os.Parcelable;

import app.accounts.SheetPendingAction;
import app.ui.core.SheetDialogState;

import com.ixnolor.android.core.application.ui.profile.ActiveSheetContent;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileViewState {
    public Parcelable userAccountsState;
    public boolean justRefreshed;
    public boolean shouldShowAbsoluteValues;
    public SheetDialogState sheet;
    public ActiveSheetContent activeSheetContent;
    public List userAccounts;
    public SheetPendingAction currentlySwitchingToAccount;
    public boolean isPendingSuccessfulAccountSwitchHandling;
    public boolean isFirstAppearance;

    /**
     * Every field can change, so two states equal now may differ later. A state changed while held
     * in a hash set or map is no longer found under its old hash.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ProfileViewState) {
            ProfileViewState profileViewState = (ProfileViewState) obj;
            // activeSheetContent is compared by reference, the other objects by
            // Intrinsics.areEqual, and the four booleans directly.
            if (this.justRefreshed != profileViewState.justRefreshed || this.shouldShowAbsoluteValues != profileViewState.shouldShowAbsoluteValues || !Intrinsics.areEqual(this.sheet, profileViewState.sheet) || this.activeSheetContent != profileViewState.activeSheetContent || !Intrinsics.areEqual(this.userAccounts, profileViewState.userAccounts) || !Intrinsics.areEqual(this.currentlySwitchingToAccount, profileViewState.currentlySwitchingToAccount) || !Intrinsics.areEqual(this.userAccountsState, profileViewState.userAccountsState) || this.isPendingSuccessfulAccountSwitchHandling != profileViewState.isPendingSuccessfulAccountSwitchHandling || this.isFirstAppearance != profileViewState.isFirstAppearance) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Booleans hash as 1231 for true and 1237 for false, the values Boolean.hashCode uses.
        // With justRefreshed true and shouldShowAbsoluteValues false this gives (1231 * 31 + 1237)
        // * 31 = 1221338.
        int i = (((this.justRefreshed ? 1231 : 1237) * 31) + (this.shouldShowAbsoluteValues ? 1231 : 1237)) * 31;
        SheetDialogState sheetDialogState = this.sheet;
        // The nullable sheet, switching account and list state each add 0 when null.
        // activeSheetContent and userAccounts are dereferenced and throw when null.
        int hashCode = (i + (sheetDialogState == null ? 0 : sheetDialogState.hashCode())) * 31;
        int hashCode2 = (this.activeSheetContent.hashCode() + hashCode) * 31;
        int hashCode3 = (this.userAccounts.hashCode() + hashCode2) * 31;
        SheetPendingAction sheetPendingAction = this.currentlySwitchingToAccount;
        int hashCode4 = (hashCode3 + (sheetPendingAction == null ? 0 : sheetPendingAction.hashCode())) * 31;
        Parcelable parcelable = this.userAccountsState;
        return ((((hashCode4 + (parcelable != null ? parcelable.hashCode() : 0)) * 31) + (this.isPendingSuccessfulAccountSwitchHandling ? 1231 : 1237)) * 31) + (this.isFirstAppearance ? 1231 : 1237);
    }

    public final String toString() {
        boolean justRefreshed = this.justRefreshed;
        boolean shouldShowAbsoluteValues = this.shouldShowAbsoluteValues;
        SheetDialogState sheetDialogState = this.sheet;
        ActiveSheetContent activeSheetContent = this.activeSheetContent;
        List list = this.userAccounts;
        SheetPendingAction sheetPendingAction = this.currentlySwitchingToAccount;
        Parcelable parcelable = this.userAccountsState;
        boolean isPendingSuccessfulAccountSwitchHandling = this.isPendingSuccessfulAccountSwitchHandling;
        boolean isFirstAppearance = this.isFirstAppearance;
        StringBuilder sb = new StringBuilder("State(justRefreshed=");
        sb.append(justRefreshed);
        sb.append(", shouldShowAbsoluteValues=");
        sb.append(shouldShowAbsoluteValues);
        sb.append(", sheet=");
        sb.append(sheetDialogState);
        sb.append(", activeSheetContent=");
        sb.append(activeSheetContent);
        sb.append(", userAccounts=");
        sb.append(list);
        sb.append(", currentlySwitchingToAccount=");
        sb.append(sheetPendingAction);
        sb.append(", userAccountsState=");
        sb.append(parcelable);
        sb.append(", isPendingSuccessfulAccountSwitchHandling=");
        sb.append(isPendingSuccessfulAccountSwitchHandling);
        sb.append(", isFirstAppearance=");
        sb.append(isFirstAppearance);
        sb.append(")");
        return sb.toString();
    }

    // The profile screen's names for these fields (ProfileFragment.kt reads and writes them as
    // properties).
    public SheetPendingAction getSwitchingAccount() {
        // Read-only access to currentlySwitchingToAccount; there is no setter under this name.
        return currentlySwitchingToAccount;
    }

    public Parcelable getAccountsListState() {
        return userAccountsState;
    }

    public void setAccountsListState(Parcelable state) {
        userAccountsState = state;
    }

    /**
     * The same value as shouldShowAbsoluteValues, read under another name.
     */
    public boolean getShowCounts() {
        return shouldShowAbsoluteValues;
    }

    public SheetDialogState getSheetState() {
        return sheet;
    }

    public void setSheetState(SheetDialogState state) {
        sheet = state;
    }

    public List getAccounts() {
        return userAccounts;
    }

    /**
     * isInitialLoad and setInitialLoad read and write isFirstAppearance.
     */
    public boolean isInitialLoad() {
        return isFirstAppearance;
    }

    public void setInitialLoad(boolean initialLoad) {
        isFirstAppearance = initialLoad;
    }
}
