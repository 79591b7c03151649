/*
 * Kotlin lambda bodies for the profile view model's reactive flows, chosen by kind, covering
 * saving and switching accounts, sign-out and user fetching. Several kinds share viewModel.state:
 * kind 5 sets currentlySwitchingToAccount, kind 6 or a false kind 9 clears it, kind 7 raises the
 * pending-switch flag on LoginSuccess, and kind 14 consumes that flag once. Kinds that return
 * observables let the caller chain further stages; the rest return Unit.
 */
package app.profile;

import account.AccountRepository;
import app.accounts.SheetPendingAction;
import app.chat.ChatEventDispatcher;
import app.coordinator.EmojiInitTask;
import app.domain.NetworkStatusMonitor;
import app.html.ResultWrapper;
import app.launch.SwitchingRunnable;
import app.navigation.ScreenRequest;
import app.screens.ScreenFactory;
import app.search.SearchObjectFactory;
import app.threading.DefaultSchedulerProvider;
import app.collections.CommonUtils;
import app.util2.CoreUtils;
import com.ixnolor.android.core.application.ui.NavigationScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import login.result.LoginSuccess;
import com.ixnolor.android.core.domain.network.ForceSignOutReason;


import java.util.ArrayList;
import java.util.List;

public final class ProfileFlowHandler implements Function1 {
    public final int kind;
    public final ProfileViewModel owner;

    public ProfileFlowHandler(ProfileViewModel profileViewModel, int kind) {
        this.kind = kind;
        this.owner = profileViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        ProfileViewModel viewModel = this.owner;
        switch (this.kind) {
            case 0: {
                SheetPendingAction userAccount = (SheetPendingAction) obj;
                Intrinsics.checkNotNullParameter(userAccount, "userAccount");
                // Kind 0 saves the account and maps the result with the account attached;
                // onErrorReturn turns a failure into a value, so the stream does not end on error.
                return viewModel.loginUseCase.saveUserAccount(userAccount).map(new EmojiInitTask(25, userAccount)).onErrorReturn(new ChatEventDispatcher(26, userAccount));
            }
            case 1: {
                Unit event = (Unit) obj;
                Intrinsics.checkNotNullParameter(event, "it");
                // Kind 1 ignores the trigger and returns the account list cached by the default
                // kind.
                return viewModel.state.userAccounts;
            }
            case 2: {
                List accounts = (List) obj;
                Intrinsics.checkNotNullParameter(accounts, "userAccounts");
                Iterable iterable = accounts;
                ArrayList otherAccounts = new ArrayList();
                for (Object element : iterable) {
                    if (!((SheetPendingAction) element).isCurrent()) {
                        otherAccounts.add(element);
                    }
                }
                // Kind 2 keeps only non-current accounts; if none remain it emits on eventQueue
                // and returns false. Example: with only the current account signed in,
                // otherAccounts is empty, so the event fires and the result is false.
                boolean accountsPresent = !otherAccounts.isEmpty();
                if (!accountsPresent) {
                    viewModel.eventQueue.onNext(Unit.INSTANCE);
                }
                return Boolean.valueOf(accountsPresent);
            }
            case 3:
                // Kind 3 ignores its argument and opens the add-account login screen.
                viewModel.router.navigateTo(new ScreenRequest(NavigationScreens.Ids.LOGIN_POP_UP_ADD_ACCOUNT, new SearchObjectFactory(24)));
                return Unit.INSTANCE;
            case 4: {
                SheetPendingAction userAccount = (SheetPendingAction) obj;
                Intrinsics.checkNotNullParameter(userAccount, "it");
                // Kind 4 schedules the switch on the repository's serial background scheduler and
                // returns at once, so the switch runs off the calling thread.
                AccountRepository repository = viewModel.userAccountUseCase.accountRepository;
                ((DefaultSchedulerProvider) repository.schedulers).getBackgroundSerial().scheduleDirect(new SwitchingRunnable(repository, 19, userAccount));
                return Unit.INSTANCE;
            }
            case 5: {
                SheetPendingAction userAccount = (SheetPendingAction) obj;
                Intrinsics.checkNotNullParameter(userAccount, "userAccount");
                // Kind 5 records which account a switch is in progress for.
                viewModel.state.currentlySwitchingToAccount = userAccount;
                return Unit.INSTANCE;
            }
            case 6: {
                Throwable error = (Throwable) obj;
                // Kind 6 handles a failure by clearing the switch target; the Throwable itself is
                // not inspected.
                viewModel.state.currentlySwitchingToAccount = null;
                return Unit.INSTANCE;
            }
            case 7: {
                SwitchAccountLoginResult switchResult = (SwitchAccountLoginResult) obj;
                Intrinsics.checkNotNullParameter(switchResult, "it");
                if (switchResult.loginResult instanceof LoginSuccess) {
                    // Only a LoginSuccess login result marks the switch for later handling in
                    // kind 14.
                    viewModel.state.isPendingSuccessfulAccountSwitchHandling = true;
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Unit event = (Unit) obj;
                Intrinsics.checkNotNullParameter(event, "it");
                // Kind 8 fetches users, giving observeElement a ResultWrapper that holds null.
                return CoreUtils.observeElement(viewModel.profileUseCase.fetchUsers(false), new ResultWrapper(null));
            }
            case 9: {
                boolean switched = ((Boolean) obj).booleanValue();
                // Kind 9 clears the switch target only when the switch reported false; on true it
                // stays set.
                if (!switched) {
                    viewModel.state.currentlySwitchingToAccount = null;
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Unit event = (Unit) obj;
                Intrinsics.checkNotNullParameter(event, "it");
                CommonUtils.signOutUser(viewModel.profileUseCase.userSession, true, ForceSignOutReason.None);
                return Unit.INSTANCE;
            }
            case 11: {
                Unit event = (Unit) obj;
                Intrinsics.checkNotNullParameter(event, "it");
                // Kinds 11 and 15 both load accounts, giving observeElement an empty list; kind 15
                // accepts any non-null trigger, not just Unit.
                return CoreUtils.observeElement(viewModel.userAccountUseCase.getAccounts(), kotlin.collections.EmptyList.INSTANCE);
            }
            case 12: {
                List userAccounts = (List) obj;
                Intrinsics.checkNotNullParameter(userAccounts, "userAccounts");
                Iterable iterable = userAccounts;
                ArrayList otherAccounts = new ArrayList();
                for (Object element : iterable) {
                    if (!((SheetPendingAction) element).isCurrent()) {
                        otherAccounts.add(element);
                    }
                }
                // Kind 12 returns SignOut when no other account is signed in, else SignOutOfAll
                // with the total count; both carry current connectivity. Example: three accounts,
                // one current, leave two others, so SignOutOfAll(3, online).
                return otherAccounts.isEmpty() ? new SignOut(((NetworkStatusMonitor) viewModel.profileUseCase.reachabilityManager).isConnected()) : new SignOutOfAll(userAccounts.size(), ((NetworkStatusMonitor) viewModel.profileUseCase.reachabilityManager).isConnected());
            }
            case 13: {
                Unit event = (Unit) obj;
                Intrinsics.checkNotNullParameter(event, "it");
                viewModel.profileUseCase.userSession.clearSessionData(true, true);
                return Unit.INSTANCE;
            }
            case 14: {
                Unit event = (Unit) obj;
                Intrinsics.checkNotNullParameter(event, "it");
                // Kind 14 does nothing unless a successful switch is pending; clearing the flag
                // before navigating makes repeated events navigate only once per switch.
                if (!viewModel.state.isPendingSuccessfulAccountSwitchHandling) {
                    return Unit.INSTANCE;
                }
                viewModel.state.isPendingSuccessfulAccountSwitchHandling = false;
                viewModel.router.navigate(new navigation.MainScreenRequest(NavigationScreens.Ids.MAIN_TABS, new ScreenFactory(7, null)));
                return Unit.INSTANCE;
            }
            case 15: {
                Object event = obj;
                Intrinsics.checkNotNullParameter(event, "it");
                return CoreUtils.observeElement(viewModel.userAccountUseCase.getAccounts(), kotlin.collections.EmptyList.INSTANCE);
            }
            default: {
                List accounts = (List) obj;
                Intrinsics.checkNotNullParameter(accounts, "it");
                // Any other kind lands here and replaces the cached list that kind 1 returns.
                viewModel.state.userAccounts = accounts;
                return Unit.INSTANCE;
            }
        }
    }
}
