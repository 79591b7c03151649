package app.terms;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.api.ApiExecutor;
import app.consumers.RepositoryConsumer;
import app.courses.testing.ResponseMapper;
import app.courses.testing.UserRepository;
import app.html.ResultWrapper;
import app.mapping.LoginManager;
import app.requests.UserApiCall;
import app.threading.DefaultSchedulerProvider;

import com.ixnolor.android.core.domain.network.ForceSignOutReason;
import com.ixnolor.android.core.platform.data.entities.generated.user.responses.TermsResponseJson;

import io.reactivex.rxjava3.internal.operators.observable.h_2;
import io.reactivex.rxjava3.internal.operators.observable.s_2;

import kotlin.Unit;

import app.collections.y_2;

/**
 * Stream steps for the terms screen picked by mode: 0 loads the terms, 1 accepts them, 2 caches a
 * loaded response, and any other value rejects them.
 */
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
                if (termsResponseJson == null || (termsText = termsResponseJson.termsText) == null || termsText.length() <= 0) {
                    ApiExecutor api = termsViewModel.loginUseCase.usersRepository.api;
                    l = ApiExecutor.execute(api, new UserApiCall(10)).l(ResponseMapper.termsMapper).l(app.mapping.ResponseMapper.termsPassthrough);
                } else {
                    l = Observable.k(termsResponseJson);
                }
                return l;
            case 1:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                UserRepository userRepository = termsViewModel.loginUseCase.usersRepository;
                ApiExecutor api2 = userRepository.api;
                // The accept request runs on the repository's background serial scheduler.
                h_2 request = ApiExecutor.execute(api2, new UserApiCall(12)).n(((DefaultSchedulerProvider) userRepository.schedulers).getBackgroundSerial());
                RepositoryConsumer consumer = new RepositoryConsumer(3, userRepository);
                // Before mapping, the response passes through a RepositoryConsumer built with mode
                // 3 on the repository.
                return new s_2(request, consumer, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer(), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION).l(ResponseMapper.termsAcceptanceMapper).l(app.mapping.ResponseMapper.termsAcceptancePassthrough);
            case 2:
                ResultWrapper resultWrapper = (ResultWrapper) obj;
                Intrinsics.checkNotNullParameter(resultWrapper, "it");
                // A null result is stored too, which makes the next mode-0 call fetch again.
                termsViewModel.state.termsResponse = (TermsResponseJson) resultWrapper.data;
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                LoginManager loginManager = termsViewModel.loginUseCase;
                // Rejecting forces a sign-out with reason TermsOfServiceRejected, then runs
                // onDismiss if one is set.
                y_2.E(loginManager.session, false, ForceSignOutReason.TermsOfServiceRejected, 1);
                Function0 actionCallback = termsViewModel.state.onDismiss;
                if (actionCallback != null) {
                    actionCallback.invoke();
                }
                return unit;
        }
    }
}
