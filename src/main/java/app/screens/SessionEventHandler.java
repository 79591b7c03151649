/*
 * Handles session broadcasts for one SessionController. A fixed kind selects the reaction, and
 * each call returns Unit. Kind 0 reacts to sign-in, kind 1 to an account switch, kind 2 to terms,
 * kind 3 to a client that is too old, and any other kind replays a pending force-sign-out. All
 * kinds read and write the shared controller's flags.
 */
package app.screens;

import app.callbacks.ScreenAction;

import settings.CourseNavigator;

import app.search.SearchObjectFactory;

import kotlin.jvm.functions.Function1;

import app.navigation.ScreenRequest;

import navigation.MainScreenRequest;

import kotlin.Unit;

import app.html.HtmlEntities;

import app.ui.core.DelayedAction;

import android.os.Handler;
import android.os.Looper;

import com.ixnolor.android.core.application.ui.NavigationScreens;

import java.util.Map;

public final class SessionEventHandler implements Function1 {
    public final int kind;
    public final SessionController owner;

    public SessionEventHandler(SessionController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SessionController controller = this.owner;
        switch (this.kind) {
            case 0:
                CourseNavigator courseNavigator = controller.deepLinker;
                // Does nothing unless the deep linker is waiting for a profile. Otherwise it
                // clears the login-related flags first.
                if (courseNavigator.awaitingProfile) {
                    courseNavigator.loginPopupShown = false;
                    courseNavigator.sessionActive = false;
                    courseNavigator.returningFromLogin = false;
                    // Resets when no routes are queued or the last check is 300 seconds old or
                    // more. For example, with the last check at 1000 and now at 1350, 350 ≥ 300,
                    // so queued routes are dropped.
                    if (courseNavigator.pendingRoutes.isEmpty() || HtmlEntities.nowSeconds() - courseNavigator.lastCheckSeconds >= 300) {
                        courseNavigator.reset(false);
                    }
                }
                return unit;
            case 1:
                Map map = (Map) obj;
                if (!controller.clientTooOld) {
                    String username = null;
                    // A null map, or missing keys, leaves both fields null, and the main tabs
                    // still open.
                    if (map != null) {
                        username = (String) map.get("username");
                    }
                    String domain = null;
                    if (map != null) {
                        domain = (String) map.get("domain");
                    }
                    DomainUsername domainUsername = new DomainUsername(domain, username);
                    MainScreenRequest mainRequest = new MainScreenRequest(NavigationScreens.Ids.MAIN_TABS, new ScreenFactory(7, domainUsername));
                    controller.router.navigate(mainRequest);
                }
                return unit;
            case 2:
                // The delay is 1000 ms on the main looper. The flag is set before posting, so a
                // second terms event cannot schedule the action again.
                if (!controller.deepLinkScheduled && !controller.clientTooOld) {
                    controller.deepLinkScheduled = true;
                    ScreenAction action = new ScreenAction(29, controller);
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(action, 0), 1000L);
                }
                return unit;
            case 3:
                // Only the first such event navigates. Setting the flag also silences the later
                // sign-out, switch and terms reactions.
                if (!controller.clientTooOld) {
                    controller.clientTooOld = true;
                    ScreenRequest request = new ScreenRequest(NavigationScreens.Ids.CLIENT_TOO_OLD, new SearchObjectFactory(13));
                    controller.router.navigate(request);
                }
                return unit;
            default:
                ViewState pendingState = controller.pendingState;
                // The flag is cleared before the call, and handleSignedOutEvent sets it again
                // unless the client is too old.
                if (pendingState.pendingForceSignOut) {
                    pendingState.pendingForceSignOut = false;
                    controller.handleSignedOutEvent(controller.forceSignOutParams);
                }
                return unit;
        }
    }
}
