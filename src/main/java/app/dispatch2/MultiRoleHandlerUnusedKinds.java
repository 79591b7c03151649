package app.dispatch2;

// A kind of app.dispatch2.MultiRoleHandler that nothing builds (no `new MultiRoleHandler(25`, in src/main/java or
// stubs): the profile reload through ProfileViewModel.repository.load, which ProfileViewModel does not declare,
// and the RxJava operator K. Moved here verbatim from MultiRoleHandler.java; this file stays out of the build
// (raw code, not compiled).

import io.reactivex.rxjava3.internal.operators.observable.K;

final class MultiRoleHandlerUnusedKinds {

    // apply(Object), kind 25:
            case 25: {
                app.profile.ProfileViewModel viewModel = (app.profile.ProfileViewModel)this.target;
                K profileSource = viewModel.repository.load(true);
                return new io.reactivex.rxjava3.internal.operators.observable.q_2(profileSource, 6).l(new app.rx.CallbackAdapter(28, viewModel));
            }
}
