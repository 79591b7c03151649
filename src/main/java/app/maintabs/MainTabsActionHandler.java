/*
 * Each instance runs one behaviour, picked by kind, against one shared MainTabsViewModel. All
 * behaviours read or change that model's public fields. The main path is kind 1, which selects a
 * tab. It remaps the very first request to the start tab, picks a screen the user's permissions
 * allow, and attaches that screen under the main-tabs router. It then records the index and sets
 * initialized. Kind 0 reads initialized to report whether that first selection is still pending.
 * The other kinds read the selected tab, start tab, permissions or switch-user details, check
 * deep-link state, or clear the switch-user details.
 */
package app.maintabs;

import com.ixnolor.android.core.application.ui.NavigationScreens;

import profile.ProfileCache;
import profile.ProfileCacheHolder;
import app.coroutine.CoroutineAction;
import app.dispatch4.Router;
import app.dispatch4.ScreenCache;
import app.html.ResultWrapper;
import app.screens.DomainUsername;
import app.search.SearchObjectFactory;
import support.AppUtils;
import app.screens.Screen;
import app.navigation.ScreenRequest;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import java.lang.ref.WeakReference;

/**
 * Kinds 0 to 6 have their own cases, and every other value falls to the default case.
 */
public final class MainTabsActionHandler implements Function1 {
    public final int kind;
    public final MainTabsViewModel viewModel;

    public MainTabsActionHandler(MainTabsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Screen actionViewContext;
        Unit unit = Unit.INSTANCE;
        MainTabsViewModel mainTabsViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                Integer num = (Integer) obj;
                // The integer is unboxed only so that a null argument throws; its value plays no
                // part in the result.
                num.intValue();
                return Boolean.valueOf((!mainTabsViewModel.initialized));
            case 1:
                int intValue = ((Integer) obj).intValue();
                // Before the first selection, the requested index is ignored. With the tab list
                // built in the view model, startOnProfile gives index 4 and otherwise 0.
                if (!mainTabsViewModel.initialized) {
                    ProfileCacheHolder.INSTANCE.getClass();
                    if (ProfileCache.current.startOnProfile) {
                        intValue = mainTabsViewModel.tabs.indexOf(NavigationScreens.Ids.PROFILE);
                    } else {
                        intValue = mainTabsViewModel.tabs.indexOf(NavigationScreens.Ids.COURSE_LIST);
                    }
                }
                State state = mainTabsViewModel.state;
                // A repeat selection of the current tab does nothing, except on the first call,
                // which always opens a screen.
                if ((!(state.tabSelected == intValue)) || (!mainTabsViewModel.initialized)) {
                    // The tab index is clamped only for the lookup; the raw index is stored below
                    int index = intValue;
                    if (index < 0) {
                        index = 0;
                    }
                    // For example, with the five default tabs, -1 clamps to 0 and 9 clamps to 4.
                    int size = mainTabsViewModel.tabs.size() - 1;
                    if (index > size) {
                        index = size;
                    }
                    NavigationScreens.Ids ids = (NavigationScreens.Ids) mainTabsViewModel.tabs.get(index);
                    Permissions permissions = mainTabsViewModel.permissions;
                    boolean canUseMessages = permissions.canUseMessages;
                    NavigationScreens.Ids messagesId = NavigationScreens.Ids.MESSAGES;
                    // Messages or discussions without the matching permission open the course list
                    // screen instead.
                    if (!canUseMessages && ids == messagesId) {
                        actionViewContext = new ScreenRequest(NavigationScreens.Ids.COURSE_LIST, new SearchObjectFactory(20));
                    } else if (!permissions.canUseDiscussions && ids == NavigationScreens.Ids.DISCUSSIONS) {
                        actionViewContext = new ScreenRequest(NavigationScreens.Ids.COURSE_LIST, new SearchObjectFactory(20));
                    } else if (ids == NavigationScreens.Ids.PROFILE) {
                        actionViewContext = new ScreenRequest(NavigationScreens.Ids.PROFILE, new SearchObjectFactory(22));
                    } else if (ids == NavigationScreens.Ids.UNIFIED_SEARCH) {
                        actionViewContext = new ScreenRequest(NavigationScreens.Ids.UNIFIED_SEARCH, new SearchObjectFactory(17));
                    } else if (ids == messagesId) {
                        actionViewContext = new ScreenRequest(messagesId, new SearchObjectFactory(19));
                    } else if (ids == NavigationScreens.Ids.DISCUSSIONS) {
                        actionViewContext = new ScreenRequest(NavigationScreens.Ids.DISCUSSIONS, new SearchObjectFactory(25));
                    } else {
                        actionViewContext = new ScreenRequest(NavigationScreens.Ids.COURSE_LIST, new SearchObjectFactory(20));
                    }
                    // The screen request becomes a child of the router named MAIN_TABS. A missing
                    // parent throws IllegalStateException, which the catch swallows like any other
                    // failure, so the index below is still stored.
                    try {
                        ScreenCache screenCache = mainTabsViewModel.router;
                        NavigationScreens.Ids mainTabsId = NavigationScreens.Ids.MAIN_TABS;
                        Intrinsics.checkNotNullParameter(mainTabsId, "id");
                        screenCache.getClass();
                        Router activeRouter = AppUtils.findLastLiveRouter();
                        Router parent = AppUtils.findByName(mainTabsId);
                        if (parent != null) {
                            parent.getChildRouter(actionViewContext, new CoroutineAction(parent, 26, actionViewContext));
                        } else {
                            throw new IllegalStateException("Tried to add child router '" + actionViewContext.getId() + "' but could not find parent router '" + mainTabsId + "'.");
                        }
                    } catch (Throwable ignored) {
                    }
                    state.tabSelected = intValue;
                }
                // Set after the first pass so that later calls honour the requested index and case
                // 0 returns false.
                mainTabsViewModel.initialized = true;
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter(obj, "it");
                return Integer.valueOf(mainTabsViewModel.state.tabSelected);
            case 3:
                // Applies the same start-tab rule as the first kind-1 call; indexOf gives -1 if
                // the id is not in tabs.
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                ProfileCacheHolder.INSTANCE.getClass();
                if (ProfileCache.current.startOnProfile) {
                    return Integer.valueOf(mainTabsViewModel.tabs.indexOf(NavigationScreens.Ids.PROFILE));
                }
                return Integer.valueOf(mainTabsViewModel.tabs.indexOf(NavigationScreens.Ids.COURSE_LIST));
            case 4:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                return mainTabsViewModel.permissions;
            case 5:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                mainTabsViewModel.deepLinker.checkNavigationState();
                return unit;
            case 6:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                // The wrapped value may be null when no user switch is pending.
                return new ResultWrapper(mainTabsViewModel.state.switchUserDetails);
            default:
                // Consumes the pending switch-user details. The argument must be a non-null
                // DomainUsername, or the cast or check throws.
                Intrinsics.checkNotNullParameter((DomainUsername) obj, "it");
                mainTabsViewModel.state.switchUserDetails = null;
                return unit;
        }
    }
}
