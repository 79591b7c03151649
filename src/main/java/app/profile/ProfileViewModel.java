package app.profile;

import app.device2.ServiceRegistry;
import app.dispatch4.ScreenCache;
import app.feedback2.InstabugReporter;
import app.fragments.BaseViewModel;
import app.fragments.LongRunningTask;
import app.mapping.LoginManager;
import app.mapping.ProxyMediator;
import app.mapping.UserListLoader;

import com.ixnolor.android.core.application.ui.profile.ActiveSheetContent;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileViewModel extends BaseViewModel {
    public final Te.d_2 eventQueue;
    public String lastQuery;
    public final app.fragments.LongRunningTask loadTask;
    public final LoginManager loginUseCase;
    public final UserListLoader profileUseCase;
    public final ScreenCache router;
    public final ProfileViewState state;
    public final ProxyMediator userAccountUseCase;

    public ProfileViewModel(ServiceRegistry crashLog, ScreenCache router, UserListLoader profileUseCase, ProxyMediator userAccountUseCase, LoginManager loginUseCase) {
        Intrinsics.checkNotNullParameter(crashLog, "crashLog");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(profileUseCase, "profileUseCase");
        Intrinsics.checkNotNullParameter(userAccountUseCase, "userAccountUseCase");
        Intrinsics.checkNotNullParameter(loginUseCase, "loginUseCase");
        this.router = router;
        this.profileUseCase = profileUseCase;
        this.userAccountUseCase = userAccountUseCase;
        this.loginUseCase = loginUseCase;
        ((InstabugReporter) crashLog).logInfo("SCREEN: Profile");
        // userAccounts starts as an empty list and activeSheetContent as NONE, not null, because
        // ProfileViewState.hashCode dereferences both.
        ProfileViewState profileViewState = new ProfileViewState();
        profileViewState.justRefreshed = true;
        profileViewState.shouldShowAbsoluteValues = false;
        profileViewState.sheet = null;
        profileViewState.activeSheetContent = ActiveSheetContent.NONE;
        profileViewState.userAccounts = EmptyList.INSTANCE;
        profileViewState.currentlySwitchingToAccount = null;
        profileViewState.userAccountsState = null;
        profileViewState.isPendingSuccessfulAccountSwitchHandling = false;
        profileViewState.isFirstAppearance = true;
        this.state = profileViewState;
        this.eventQueue = new Te.d_2();
        this.lastQuery = "";
        // Started last so that every field the handler can reach through this is already assigned.
        this.loadTask = startTask(BaseViewModel.LongRunningTask.Mode.FLAT_MAP, new ProfileFlowHandler(this, 0));
    }
}
