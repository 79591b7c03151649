/*
 * Coordinates deferred navigation after a sign-in or a domain change. checkNavigationState acts
 * only while a profile is awaited and no login pop-up is showing. It compares the current network
 * domain with lastDomain, first after normalization and then by subdomain, and on a mismatch opens
 * the pop-up or resets. When both match and routes were queued recently, one call shows the main
 * tabs and a later call pushes the queued course screens over them.
 */
package settings;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import com.ixnolor.android.core.application.ui.NavigationScreens;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.config2.AppConfig;
import app.dispatch4.ScreenCache;
import app.download.AccountsStore;
import app.device2.ServiceRegistry;
import app.html.HtmlEntities;
import app.mapping.UserListLoader;
import kotlin.collections.CollectionsKt;
import app.screens.ContentFactory;
import app.screens.ListFactory;
import app.screens.ScreenFactory;
import app.discussion.single.DiscussionSingleTask;
import app.navigation.ScreenRequest;
import routing.ScreenTarget;

public final class CourseNavigator {
    public final ScreenCache router;
    public final AccountsStore config;
    public final ServiceRegistry crashLog;
    public final UserListLoader profileUseCase;
    /**
     * SheetCallback routes waiting to be replayed. Only CourseDetailsRoute and CourseUnitRoute are
     * converted; any other subclass throws at replay.
     */
    public final ArrayList pendingRoutes;
    public String lastDomain;
    public boolean awaitingProfile;
    public boolean loginPopupShown;
    public boolean returningFromLogin;
    public boolean navigationPending;
    public boolean sessionActive;
    public int lastCheckSeconds;

    public CourseNavigator(ScreenCache screenCache, AccountsStore accountsStore, ServiceRegistry serviceRegistry, UserListLoader userListLoader) {
        Intrinsics.checkNotNullParameter(screenCache, "router");
        Intrinsics.checkNotNullParameter(accountsStore, "config");
        Intrinsics.checkNotNullParameter(serviceRegistry, "crashLog");
        Intrinsics.checkNotNullParameter(userListLoader, "profileUseCase");
        this.router = screenCache;
        this.config = accountsStore;
        this.crashLog = serviceRegistry;
        this.profileUseCase = userListLoader;
        this.pendingRoutes = new ArrayList();
    }

    // Platform hosts separate the subdomain with '-', other hosts with '.'
    public static String getSubdomain(String domain) {
        int delimiter;
        int count;
        if (isPlatformDomain(domain)) {
            delimiter = 45;
            count = 1;
        } else {
            delimiter = 46;
            count = 3;
        }
        List parts = StringsKt.split(domain, new char[]{(char) delimiter}, false, 0);
        if (parts.size() <= count) {
            return "";
        }
        return (String) parts.get(0);
    }

    /**
     * Strips the subdomain so that hosts can be compared. A platform host keeps its second '-'
     * part, or stays whole if it has no '-'. a.b.example.com becomes b.example.com, and hosts with
     * 3 or fewer '.' parts are unchanged.
     */
    public static String normalizeDomain(String domain) {
        String normalized = domain;
        if (isPlatformDomain(domain)) {
            List parts = StringsKt.split(domain, new char[]{'-'}, false, 0);
            normalized = 1 < parts.size() ? (String) parts.get(1) : domain;
            return normalized;
        }
        List parts = StringsKt.split(domain, new char[]{'.'}, false, 0);
        if (parts.size() > 3) {
            int dotIndex = StringsKt.indexOf(domain, '.', 0, false) + 1;
            normalized = domain.substring(dotIndex);
            return normalized;
        }
        return normalized;
    }

    /**
     * Splits on both '.' and '-' and compares the second-to-last part, lower-cased with
     * Locale.ROOT, with the platform label. A host with fewer than two parts, including an empty
     * string, is not a platform host.
     */
    public static boolean isPlatformDomain(String domain) {
        List parts = StringsKt.split(domain, new char[]{'.', '-'}, false, 0);
        if (parts.size() <= 1) {
            parts = null;
        }
        if (parts == null) {
            return false;
        }
        String secondLevel = (String) parts.get(parts.size() - 2);
        String lower = secondLevel.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
        return lower.equals("acmelearn");
    }

    public final void reset(boolean clearWarnings) {
        // With clearWarnings true, sessionActive is kept and returningFromLogin copies the pop-up
        // flag before the lines below clear it, so this order must stay. With false, both are
        // cleared.
        sessionActive = clearWarnings ? sessionActive : false;
        returningFromLogin = clearWarnings ? loginPopupShown : false;
        awaitingProfile = false;
        loginPopupShown = false;
        navigationPending = false;
        lastDomain = null;
        lastCheckSeconds = 0;
        pendingRoutes.clear();
    }

    public final void openLoginPopUp() {
        // Either flag means the pop-up is not reopened and the router goes back instead.
        if (this.sessionActive) {
            this.router.goBack();
            return;
        }
        if (this.returningFromLogin) {
            this.router.goBack();
            return;
        }
        this.loginPopupShown = true;
        String domain = this.lastDomain;
        if (domain == null) {
            domain = "";
        }
        // A null lastDomain is passed as an empty string.
        this.router.navigateTo(new ScreenRequest(NavigationScreens.Ids.LOGIN_POP_UP, new ContentFactory(domain, 0)));
    }

    public final void checkNavigationState() {
        if (!this.awaitingProfile || this.loginPopupShown) {
            return;
        }
        // A change in the normalized host reopens the login pop-up whatever the config says.
        String current = normalizeDomain(this.profileUseCase.domainManager.networkParameters.getDomain());
        String last = this.lastDomain;
        if (!Intrinsics.areEqual(current, normalizeDomain(last == null ? "" : last))) {
            openLoginPopUp();
            return;
        }
        // The config store must be an AppConfig at run time, or this cast fails.
        AppConfig appConfig = (AppConfig) this.config;
        String current2 = getSubdomain(this.profileUseCase.domainManager.networkParameters.getDomain());
        String last2 = this.lastDomain;
        if (!Intrinsics.areEqual(current2, getSubdomain(last2 == null ? "" : last2))) {
            // A subdomain change alone opens the pop-up only when defaultIcon.enabled is set;
            // otherwise the pending state is dropped.
            if (!appConfig.defaultIcon.enabled) {
                reset(false);
                return;
            } else {
                openLoginPopUp();
                return;
            }
        }
        // Queued routes are replayed only while still recent
        if (HtmlEntities.nowSeconds() - this.lastCheckSeconds < 300 && !this.pendingRoutes.isEmpty()) {
            // Replay takes two steps: the first call only marks navigationPending and shows the
            // main tabs, leaving the queue for the next call.
            if (!this.navigationPending) {
                this.navigationPending = true;
                this.router.showScreen(new navigation.MainScreenRequest(NavigationScreens.Ids.MAIN_TABS, new ScreenFactory(7, null)));
                return;
            }
            ArrayList requests = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.pendingRoutes, 10));
            Iterator itm = this.pendingRoutes.iterator();
            while (itm.hasNext()) {
                SheetCallback rt = (SheetCallback) itm.next();
                ScreenRequest request;
                if (rt instanceof CourseDetailsRoute) {
                    request = new ScreenRequest(NavigationScreens.Ids.COURSE_DETAILS, new DiscussionSingleTask(((CourseDetailsRoute) rt).courseId, null));
                } else if (rt instanceof CourseUnitRoute) {
                    request = new ScreenRequest(NavigationScreens.Ids.COURSE_UNIT, new ListFactory(((CourseUnitRoute) rt).courseId, ((CourseUnitRoute) rt).unitId));
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                requests.add(request);
            }
            ScreenRequest[] pushRequests = (ScreenRequest[]) requests.toArray(new ScreenRequest[0]);

            // The requests are built before this reset because it clears pendingRoutes. The array
            // is then pushed over MAIN_TABS.
            reset(false);
            if (pushRequests != null && pushRequests.length != 0) {
                this.router.pushScreens(Arrays.copyOf(pushRequests, pushRequests.length), new ScreenTarget(NavigationScreens.Ids.MAIN_TABS));
                return;
            }
            return;
        }
        // Stale or empty queues are discarded here.
        reset(false);
    }
}
