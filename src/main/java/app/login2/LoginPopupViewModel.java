/*
 * Backs the login pop-up screen. On creation it logs the screen, registers for a session-switch
 * broadcast, routes events from an internal subject to the router, and starts the state as idle.
 * When cleared it drops any pending deep link unless login succeeded or moved on to two-factor,
 * then unregisters the receiver.
 */
package app.login2;

import app.mapping.LoginManager;

import app.callbacks.IndexedCallback;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import app.dispatch4.ScreenCache;

import io.reactivex.rxjava3.exceptions.Exceptions;

import app.feedback2.InstabugReporter;

import app.feedback2.BroadcastManager;

import app.fragments.BaseViewModel;

import app.functions.IndexedConsumer;

import app.login.LoginStatus;
import app.login.TwoFactorStepUp;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import io.reactivex.rxjava3.subjects.PublishSubject;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.UUID;

import settings.CourseNavigator;

public final class LoginPopupViewModel extends BaseViewModel {
    public final CourseNavigator deepLinker;
    public final BroadcastManager eventBus;
    public final LoginManager loginUseCase;
    public final LoginState state;
    /**
     * Its events reach the router only through the observer subscribed in the constructor.
     */
    public final PublishSubject disposables5 = PublishSubject.create();

    /**
     * Id returned by the broadcast registration, kept so that onCleared can remove the receiver.
     */
    public final UUID sessionSwitchListenerId;

    @Override
    public final void onCleared()
    {
        LoginState state = this.state;
        // A deep link left pending is dropped unless the login went through or moved on to two-factor
        if (!state.loginType.equals(LoginStatus.success) && !(state.loginType instanceof TwoFactorStepUp)) {
            CourseNavigator navigator = deepLinker;
            // The flag is reset before calling reset, so a later clear does not repeat the reset
            // for the same pop-up.
            if (navigator.loginPopupShown) {
                navigator.loginPopupShown = false;
                navigator.reset(true);
            }
        }
        UUID uuid = sessionSwitchListenerId;
        if (uuid == null) {
            return;
        }
        eventBus.unregisterReceiver(uuid);
        super.onCleared();
    }

    public LoginPopupViewModel(final InstabugReporter crashLog, final CourseNavigator deepLinker, final BroadcastManager eventBus, final LoginManager loginUseCase, final ScreenCache router) {
        super();
        this.deepLinker = deepLinker;
        this.eventBus = eventBus;
        this.loginUseCase = loginUseCase;
        crashLog.logInfo("SCREEN: Login Pop-Up");
        // The returned id is stored so that onCleared can unregister this receiver.
        sessionSwitchListenerId = eventBus.registerReceiver("com.epignosishq.action.USER_SESSION.SWITCH_TO_SAME_ACCOUNT", new IndexedCallback(6, this));
        IndexedConsumer onSuccess = new IndexedConsumer(18, router);
        Consumer<Throwable> onError = Functions.ON_ERROR_MISSING;
        Action onComplete = Functions.EMPTY_ACTION;
        // Errors on the subject go to the library's missing-error handler, and completion does
        // nothing.
        LambdaObserver lambdaOb = new LambdaObserver(onSuccess, onError, onComplete, Functions.emptyConsumer());
        try {
            disposables5.subscribe(lambdaOb);
        } catch (NullPointerException err) {
            throw err;
        } catch (Throwable err2) {
            Exceptions.throwIfFatal(err2);
            RxJavaPlugins.onError(err2);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(err2);
            throw npe;
        }
        // Starts with status idle and an empty domain; onCleared reads this loginType to decide
        // whether a pending deep link is dropped.
        LoginStatus loginStatus = LoginStatus.idle;
        LoginState loginState = new LoginState();
        loginState.domain = "";
        loginState.loginType = loginStatus;
        state = loginState;
    }
}
