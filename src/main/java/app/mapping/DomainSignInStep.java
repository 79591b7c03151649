package app.mapping;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import login.result.LoginResult;
import login.result.SwitchAccountResult;

/**
 * LoginManager.login's step after the domain was set (the R8-merged lambda it built as
 * io.realm.internal.b_2 mode 11). A domain result that does not let the login go on (a failure or
 * an empty result) puts the snapshot back and is emitted as it is. Otherwise a given branch is
 * saved next (its result is checked the same way) and then the sign-in call runs; without a
 * branch the sign-in call runs at once. As b_2 does, each result goes out as a
 * SwitchAccountResult of the domain (or branch) result and the sign-in's result, null where the
 * sign-in did not run: the callers' LoginTypeSpec mappers take that pair apart.
 */
public final class DomainSignInStep implements Function {
    public final LoginManager loginManager;
    public final DomainSnapshot snapshot;
    public final String branch;
    public final Function0 signInCall;

    public DomainSignInStep(LoginManager loginManager, DomainSnapshot snapshot, String branch, Function0 signInCall) {
        this.loginManager = loginManager;
        this.snapshot = snapshot;
        this.branch = branch;
        this.signInCall = signInCall;
    }

    @Override
    public Object apply(Object value) {
        LoginResult domainResult = (LoginResult) value;
        Intrinsics.checkNotNullParameter(domainResult, "domainResult");
        if (!LoginManager.isFinished(this.loginManager, domainResult)) {
            this.snapshot.applyTo(this.loginManager.domainManager, this.loginManager.credentials);
            return Observable.just(new SwitchAccountResult(domainResult, null));
        }
        if (this.branch == null || this.branch.length() == 0) {
            return ((Observable) this.signInCall.invoke()).map(loginResult -> new SwitchAccountResult(domainResult, (LoginResult) loginResult));
        }
        return this.loginManager.saveDomain(this.branch).flatMap(branchResult -> {
            if (!LoginManager.isFinished(this.loginManager, (LoginResult) branchResult)) {
                this.snapshot.applyTo(this.loginManager.domainManager, this.loginManager.credentials);
                return Observable.just(new SwitchAccountResult((LoginResult) branchResult, null));
            }
            return ((Observable) this.signInCall.invoke()).map(loginResult -> new SwitchAccountResult(domainResult, (LoginResult) loginResult));
        });
    }
}
