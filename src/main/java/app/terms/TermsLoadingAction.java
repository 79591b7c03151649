/*
 * Stream steps for TermsViewModel, chosen by mode. Mode 0 turns a load trigger into an observable
 * of the terms, and mode 1 turns an accept trigger into an observable of the acceptance result.
 * Mode 2 caches a loaded terms reply in the state. Any other mode signs the user out for rejecting
 * the terms and then runs onDismiss. Modes 0 and 1 back the view model's termsStream and
 * acceptStream tasks.
 */
package app.terms;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.domain.MessageRepository;
import app.compat.CompositeCallback;
import app.courses.testing.ResponseMapper;
import app.courses.testing.UserRepository;
import app.html.ResultWrapper;
import app.mapping.LoginManager;
import app.admin.ui.FunctionSwitch;
import app.threading.DefaultSchedulerProvider;

import com.ixnolor.android.core.domain.network.ForceSignOutReason;
import com.ixnolor.android.core.platform.data.entities.generated.user.responses.TermsResponseJson;


import kotlin.Unit;

import app.collections.CommonUtils;

public final class TermsLoadingAction implements Function1 {
    public final int mode;
    public final TermsViewModel viewModel;

    public TermsLoadingAction(TermsViewModel termsViewModel, int i) {
        this.mode = i;
        this.viewModel = termsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Observable l;
        Unit unit = Unit.INSTANCE;
        TermsViewModel termsViewModel = this.viewModel;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                TermsState termsState = termsViewModel.state;
                TermsResponseJson termsResponseJson = termsState.termsResponse;
                String termsText;
                // Reuse the already loaded terms when they have text, otherwise fetch them.
                if (termsResponseJson == null || (termsText = termsResponseJson.getTerms_text()) == null || termsText.length() <= 0) {
                    // A null reply, null text and empty text all trigger a new fetch. For example,
                    // a cached reply whose text is empty is loaded from the server again.
                    MessageRepository api = termsViewModel.loginUseCase.usersRepository.serverAPI;
                    l = MessageRepository.queryFolder(api, new FunctionSwitch(10)).map(ResponseMapper.termsMapper).map(app.mapping.ResponseMapper.IDENTITY_TERMS);
                } else {
                    // Observable.just emits the cached reply once and completes, so no request is
                    // made.
                    l = Observable.just(termsResponseJson);
                }
                return l;
            case 1:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                UserRepository userRepository = termsViewModel.loginUseCase.usersRepository;
                MessageRepository api2 = userRepository.serverAPI;
                // Replies are observed on the repository's serial background scheduler, which
                // keeps the consumer's store writes in order.
                Observable request = MessageRepository.queryFolder(api2, new FunctionSwitch(12)).observeOn(((DefaultSchedulerProvider) userRepository.schedulers).getBackgroundSerial());
                CompositeCallback consumer = new CompositeCallback(3, userRepository);
                // Before mapping, the response passes through CompositeCallback.accept, which writes
                // the stored user in the background when the portal reports the terms accepted.
                return request.doOnNext(consumer).map(ResponseMapper.termsAcceptanceMapper).map(app.mapping.ResponseMapper.IDENTITY_TERMS_ACCEPTANCE);
            case 2:
                ResultWrapper resultWrapper = (ResultWrapper) obj;
                Intrinsics.checkNotNullParameter(resultWrapper, "it");
                // The cache is overwritten even with a null value. A null value therefore clears
                // it, and the next load trigger fetches again.
                termsViewModel.state.termsResponse = (TermsResponseJson) resultWrapper.value;
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                LoginManager loginManager = termsViewModel.loginUseCase;
                CommonUtils.signOutUser(loginManager.session, false, ForceSignOutReason.TermsOfServiceRejected);
                // Runs only after sign-out, and only when a callback has been set.
                Function0 actionCallback = termsViewModel.state.onDismiss;
                if (actionCallback != null) {
                    actionCallback.invoke();
                }
                return unit;
        }
    }
}
