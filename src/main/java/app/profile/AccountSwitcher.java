package app.profile;

import app.accounts.SheetPendingAction;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Runs the profile screen's account switches through the view model's flow steps (0 signs in to
 * the account, 9 clears the switching account when a switch ends) and tells whether a switch is
 * running.
 */
public final class AccountSwitcher {
    public final ProfileViewModel viewModel;
    public final BehaviorSubject<Boolean> switchingState = BehaviorSubject.createDefault(Boolean.FALSE);

    public AccountSwitcher(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /** The login result of each requested account; a newer request drops the one before it. */
    public final Observable<SwitchAccountLoginResult> login(Observable<SheetPendingAction> requests) {
        return requests.switchMap(account -> ((Observable<SwitchAccountLoginResult>) new ProfileFlowHandler(viewModel, 0).invoke(account))
                .doOnSubscribe(disposable -> switchingState.onNext(Boolean.TRUE))
                .doFinally(() -> switchingState.onNext(Boolean.FALSE)));
    }
}
