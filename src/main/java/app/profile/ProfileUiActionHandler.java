/*
 * Kotlin lambda bodies for the profile fragment, chosen by step, that react to view model
 * emissions by updating the adapter, bindings, dialogs and view model state. Inputs include
 * account lists, sheet views, sign-out outcomes, loading and verification flags, and Unit events,
 * and each case casts obj to what it expects. Every step returns Unit, so the handler fits any
 * Function1 subscriber whatever its input type.
 */
package app.profile;

import android.view.View;

import app.badges.BadgeAdapter;
import app.dialog.DialogManager;
import app.maintabs.DispatchLambda;
import kotlin.collections.CollectionsKt;
import app.polling.UiActionFunction;
import app.twofactor.stepup.StepUpCoordinator;
import app.ui.core.RequestSession;
import app.ui.core.SheetView;
import app.accounts.SheetPendingAction;
import com.ixnolor.android.application.R;
import com.ixnolor.android.core.application.ui.profile.ActiveSheetContent;
import com.ixnolor.android.core.application.ui.two_factor_auth.step_up.TwoFactorStepUpVerifySource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import playcore.appupdate.PlayCoreException;

import java.util.List;

public final class ProfileUiActionHandler implements Function1 {
    public final int step;
    public final ProfileFragment fragment;

    public ProfileUiActionHandler(ProfileFragment profileFragment, int step) {
        this.step = step;
        this.fragment = profileFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int step = this.step;
        ProfileFragment fragment = this.fragment;
        switch (step) {
            case 0: {
                List items = (List) obj;
                BadgeAdapter badgeAdapter = fragment.accountsAdapter;
                Intrinsics.checkNotNull(items);
                // Step 0 replaces the adapter items and refreshes the whole list; a null list
                // fails at checkNotNull before the adapter is touched.
                badgeAdapter.items = items;
                badgeAdapter.notifyDataSetChanged();
                break;
            }
            case 1: {
                SheetPendingAction userAccount = (SheetPendingAction) obj;
                KProperty[] properties = ProfileFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(userAccount, "it");
                DialogManager dialogManager = fragment.getDialogViewModel();
                UiActionFunction positiveCallback = new UiActionFunction(fragment, 4, userAccount);
                dialogManager.getClass();
                // The positive callback is set before the dialog is shown, so confirming goes to
                // UiActionFunction step 4 with this account.
                dialogManager.positiveButton = positiveCallback;
                DialogManager dialogViewModel = fragment.getDialogViewModel();
                String title = fragment.K(R.string.profile_popup_delete_account_title);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String cancelLabel = fragment.K(R.string.generic_cancel);
                Intrinsics.checkNotNullExpressionValue(cancelLabel, "getString(...)");
                RequestSession requestSession = new RequestSession(cancelLabel, 30, (String) null, false);
                String deleteLabel = fragment.K(R.string.generic_delete);
                Intrinsics.checkNotNullExpressionValue(deleteLabel, "getString(...)");
                // The dialog is tagged DialogDeleteAccount and gets both buttons in one list,
                // cancel before delete.
                android.support.v4.media.session.DialogExtensions.showMessage(dialogViewModel, title, null, false, "DialogDeleteAccount", null, false, null, null, CollectionsKt.listOf(new RequestSession[]{requestSession, new RequestSession(deleteLabel, 10, "ButtonDeleteAccount", true)}), 246);
                break;
            }
            case 2: {
                SheetPendingAction tabAccount = (SheetPendingAction) obj;
                KProperty[] properties = ProfileFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(tabAccount, "it");
                // Step 2 only forwards the tapped account to tabSubject and does nothing else
                // here.
                fragment.tabSubject.onNext(tabAccount);
                break;
            }
            case 3: {
                SheetView sheet = (SheetView) obj;
                KProperty[] properties = ProfileFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(sheet, "it");
                // Steps 3 and 4 both reset activeSheetContent to NONE when given a sheet, and each
                // installs its own DispatchLambda as the dismiss listener.
                fragment.getViewModel().state.activeSheetContent = ActiveSheetContent.NONE;
                sheet.setOnDismissListener(new DispatchLambda(23));
                break;
            }
            case 4: {
                SheetView sheet = (SheetView) obj;
                KProperty[] properties = ProfileFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(sheet, "it");
                fragment.getViewModel().state.activeSheetContent = ActiveSheetContent.NONE;
                sheet.setOnDismissListener(new DispatchLambda(24));
                break;
            }
            case 5: {
                Unit refreshEvent = (Unit) obj;
                KProperty[] properties = ProfileFragment.bindingProperties;
                // Step 5 only sets justRefreshed; the event payload is ignored.
                fragment.getViewModel().state.justRefreshed = true;
                break;
            }
            case 6: {
                List signedInAccounts = (List) obj;
                KProperty[] properties = ProfileFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(signedInAccounts, "it");
                int size = signedInAccounts.size();
                // More than one account shows the sign-out-all label formatted with the count; one
                // or zero shows plain sign out. Example: 3 accounts give the all-accounts label
                // with 3.
                fragment.getBinding2().tertiaryButton.setText(size > 1 ? fragment.L(R.string.profile_sign_out_all, Integer.valueOf(size)) : fragment.K(R.string.profile_sign_out));
                break;
            }
            case 7: {
                List<SheetPendingAction> userAccounts = (List) obj;
                KProperty[] properties = ProfileFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(userAccounts, "userAccounts");
                // Step 7 opens the switch-account sheet with the given list and a null first
                // argument.
                fragment.showSwitchAccountSheet(null, userAccounts);
                break;
            }
            case 8: {
                SignOutOutcome result = (SignOutOutcome) obj;
                KProperty[] properties = ProfileFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(result, "result");
                // Step 8 acts on an outcome like those ProfileFlowHandler kind 12 builds: a single
                // online sign-out emits on retrySubject, while offline or multi-account cases show
                // a dialog.
                if (result instanceof SignOut) {
                    if (((SignOut) result).isOnline) {
                        fragment.retrySubject.onNext(Unit.INSTANCE);
                    } else {
                        String title = fragment.K(R.string.generic_no_connection);
                        String message = fragment.K(R.string.generic_no_connection_logout);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        fragment.showForceSignOutDialog(title, message);
                    }
                } else if (result instanceof SignOutOfAll) {
                    SignOutOfAll signOutOfAll = (SignOutOfAll) result;
                    // For several accounts the title is null online and the no-connection title
                    // offline, and the message also follows isOnline, each formatted with
                    // userAccountCount.
                    String title = signOutOfAll.isOnline ? null : fragment.K(R.string.generic_no_connection);
                    String message = signOutOfAll.isOnline ? fragment.L(R.string.profile_popup_no_connection_message_multiple_users, Integer.valueOf(signOutOfAll.userAccountCount)) : fragment.L(R.string.profile_popup_no_connection_message_all_users, Integer.valueOf(signOutOfAll.userAccountCount));
                    Intrinsics.checkNotNull(message);
                    fragment.showForceSignOutDialog(title, message);
                } else {
                    // Any outcome other than SignOut or SignOutOfAll reaches this throw, so a new
                    // SignOutOutcome subtype needs its own branch here.
                    throw new PlayCoreException(14);
                }
                break;
            }
            case 9: {
                boolean isLoading = (Boolean) obj;
                KProperty[] properties = ProfileFragment.bindingProperties;
                // Step 9 mirrors the loading flag on the refresh layout's indicator.
                fragment.getBinding2().refreshLayout.setRefreshing(isLoading);
                break;
            }
            case 10: {
                Unit emailSentEvent = (Unit) obj;
                KProperty[] properties = ProfileFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(emailSentEvent, "it");
                DialogManager dialogViewModel = fragment.getDialogViewModel();
                String message = fragment.K(R.string.profile_popup_email_sent_message);
                String title = fragment.K(R.string.profile_popup_email_sent_title);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                // Step 10 shows the email-sent title and message, passing no button list.
                android.support.v4.media.session.DialogExtensions.showMessage(dialogViewModel, title, message, false, null, null, false, null, null, null, 508);
                break;
            }
            case 11: {
                boolean isVerificationRequired = (Boolean) obj;
                KProperty[] properties = ProfileFragment.bindingProperties;
                View banner = fragment.getBinding2().verificationBanner;
                Intrinsics.checkNotNullExpressionValue(banner, "verificationRequiredBanner");
                // 0 and 8 are View.VISIBLE and View.GONE, so the banner takes no space when
                // verification is not required.
                banner.setVisibility(isVerificationRequired ? 0 : 8);
                break;
            }
            default: {
                Unit verifyEvent = (Unit) obj;
                KProperty[] properties = ProfileFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(verifyEvent, "it");
                // The banner shows loading before the verify request is sent, and the request is
                // tagged with the banner source.
                fragment.getBinding2().verificationBanner.setLoading(true);
                StepUpCoordinator coordinator = fragment.getStepUpCoordinator();
                coordinator.verifySubject.onNext(TwoFactorStepUpVerifySource.banner);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
