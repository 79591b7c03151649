/*
 * View model that chooses the first screen and then reacts to user-session broadcasts by routing
 * screens. At construction it navigates to the main tabs when a stored token exists, otherwise to
 * login, and it registers five receivers on the broadcast manager. Four receivers are
 * SessionEventHandler instances sharing this controller's flags. Once clientTooOld is set, the
 * sign-in switch, terms and sign-out reactions stop routing. A sign-out stores its parameters and
 * marks a pending force-sign-out, then emits on resultSubject; a SessionEventHandler of any kind
 * other than 0 to 3 replays the pending sign-out.
 */
package app.screens;


import app.mapping.SessionHolder;

import app.fragments.BaseViewModel;

import settings.CourseNavigator;

import app.feedback2.BroadcastManager;

import navigation.MainScreenRequest;

import app.dispatch4.ScreenCache;

import kotlin.Unit;

import io.reactivex.rxjava3.subjects.PublishSubject;

import com.ixnolor.android.core.application.ui.NavigationScreens;

import java.util.Map;
import java.util.UUID;

public final class SessionController extends BaseViewModel {
    /**
     * Parameters of the last sign-out event, kept so that a pending force-sign-out can be handled
     * again with the same data.
     */
    public Map forceSignOutParams;
    /**
     * Set by the terms handler so that only one delayed action is ever scheduled.
     */
    public boolean deepLinkScheduled;
    /**
     * Once true, this flag stays set and blocks further screen routing from session events.
     */
    public boolean clientTooOld;
    public final ScreenCache router;
    public final BroadcastManager eventBus;
    public final CourseNavigator deepLinker;
    public final SessionHolder appStartUseCase;
    /**
     * Emits Unit after each handled sign-out, carrying no data.
     */
    public final PublishSubject resultSubject;
    public final ViewState pendingState;
    public final java.util.ArrayList<UUID> subscriptionIds = new java.util.ArrayList<>();

    /**
     * The navigation happens during construction, so creating the view model already routes the
     * first screen.
     */
    public SessionController(ScreenCache router, BroadcastManager eventBus, CourseNavigator deepLinker, SessionHolder appStartUseCase) {
        this.router = router;
        this.eventBus = eventBus;
        this.deepLinker = deepLinker;
        this.appStartUseCase = appStartUseCase;
        this.resultSubject = PublishSubject.create();
        ViewState state = new ViewState();
        state.fullScreenView = null;
        state.pendingForceSignOut = false;
        this.pendingState = state;
        // The login screen is built with mode 3 and no error text. The sign-out path uses mode 1
        // with an error.
        if (appStartUseCase.userSession.hasStoredToken()) {
            MainScreenRequest mainRequest = new MainScreenRequest(NavigationScreens.Ids.MAIN_TABS, new ScreenFactory(7, null));
            router.navigate(mainRequest);
        } else {
            router.navigate(LoginScreenProvider.createLoginScreen(3, null, null));
        }
        // Each registration's ID is kept, and onCleared unregisters them all: a controller of an
        // ended activity must not route the next one's screens.
        this.subscriptionIds.add(eventBus.registerReceiver("com.epignosishq.action.USER_SESSION.SIGN_IN_SUCCESS", new SessionEventHandler(this, 0)));
        this.subscriptionIds.add(eventBus.registerReceiver("com.epignosishq.action.USER_SESSION.SWITCH_COMPLETED", new SessionEventHandler(this, 1)));
        this.subscriptionIds.add(eventBus.registerReceiver("com.epignosishq.action.USER_SESSION.SIGN_OUT", (kotlin.jvm.functions.Function1) params -> {
            // Same steps as SwitchContinuation case 25, inline until that class compiles.
            handleSignedOutEvent((Map) params);
            return Unit.INSTANCE;
        }));
        this.subscriptionIds.add(eventBus.registerReceiver("com.epignosishq.action.USER_SESSION.TERMS", new SessionEventHandler(this, 2)));
        this.subscriptionIds.add(eventBus.registerReceiver("com.epignosishq.action.CLIENT_TOO_OLD", new SessionEventHandler(this, 3)));
    }

    /**
     * Does nothing after the client has been found too old, so the too-old screen stays in front.
     */
    public final void handleSignedOutEvent(Map params) {
        if (!this.clientTooOld) {
            CourseNavigator courseNavigator = this.deepLinker;
            // Clears the deep linker's state before login is shown, so no pending route survives
            // the sign-out.
            courseNavigator.reset(false);
            ScreenCache router = this.router;
            // The error text is empty when the parameters are null or lack force_sign_out_error.
            String str = "";
            if (params != null) {
                String str2 = (String) params.get("force_sign_out_error");
                if (str2 != null) {
                    str = str2;
                }
            }
            router.navigate(LoginScreenProvider.createLoginScreen(1, null, str));
            this.forceSignOutParams = params;
            // Marks the sign-out as pending, so a later handler of the default kind runs this
            // method again with the same parameters.
            this.pendingState.pendingForceSignOut = true;
            this.resultSubject.onNext(Unit.INSTANCE);
        }
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        for (UUID uuid : this.subscriptionIds) {
            this.eventBus.unregisterReceiver(uuid);
        }
    }
}
