/*
 * Holds the main-tabs screen state that the tab handlers read and change directly: the tab order,
 * the selection state and the current permissions. The constructor starts the nav bar expanded on
 * tab 0 with no pending user switch. It also subscribes to the user session, so each profile
 * update replaces the permissions. The subscription is added to disposables.
 */
package app.maintabs;

import com.ixnolor.android.core.application.ui.NavigationScreens;

import app.dispatch4.ScreenCache;
import app.fragments.BaseViewModel;
import app.mapping.MessageSender;
import app.mapping.UserListLoader;
import settings.CourseNavigator;
import app.html.ResultWrapper;
import profile.ProfileDetails;
import profile.UserProfile;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class MainTabsViewModel extends BaseViewModel {
    /**
     * Both features are off. This fallback is used before a profile arrives and whenever the
     * profile or its permissions are null.
     */
    public static final Permissions DEFAULT_PERMISSIONS = new Permissions(false, false);
    /**
     * False until the first tab selection has run.
     */
    public boolean initialized;
    public final CourseNavigator deepLinker;
    public final MessageSender messagesUseCase;
    public Permissions permissions;
    public final UserListLoader profileUseCase;
    public final ScreenCache router;
    public final State state;
    public final ArrayList tabs;

    public MainTabsViewModel(ScreenCache router, UserListLoader profileUseCase, MessageSender messagesUseCase, CourseNavigator deepLinker) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(profileUseCase, "profileUseCase");
        Intrinsics.checkNotNullParameter(messagesUseCase, "messagesUseCase");
        Intrinsics.checkNotNullParameter(deepLinker, "deepLinker");
        this.router = router;
        this.profileUseCase = profileUseCase;
        this.messagesUseCase = messagesUseCase;
        this.deepLinker = deepLinker;
        State initialState = new State();
        initialState.isNavBarExpanded = true;
        initialState.tabSelected = 0;
        initialState.switchUserDetails = null;
        this.state = initialState;
        this.permissions = DEFAULT_PERMISSIONS;
        // The signed-in user's profile, and each update of it, gives the permissions the tabs check.
        this.disposables.add(profileUseCase.userSession.userSubject.subscribe(user -> {
            UserProfile profile = (UserProfile) ((ResultWrapper) user).value;
            ProfileDetails details = profile == null ? null : profile.permissions();
            // Only an explicit TRUE grants a feature. For example, message_view null with
            // discussion_view true gives Permissions(false, true).
            this.permissions = details == null ? DEFAULT_PERMISSIONS : new Permissions(
                    Boolean.TRUE.equals(details.getMessage_view()), Boolean.TRUE.equals(details.getDiscussion_view()));
        }));
        // List order sets the tab indexes: course list 0, search 1, messages 2, discussions 3,
        // profile 4.
        this.tabs = CollectionsKt.arrayListOf(new NavigationScreens.Ids[]{NavigationScreens.Ids.COURSE_LIST, NavigationScreens.Ids.UNIFIED_SEARCH, NavigationScreens.Ids.MESSAGES, NavigationScreens.Ids.DISCUSSIONS, NavigationScreens.Ids.PROFILE});
    }
}
