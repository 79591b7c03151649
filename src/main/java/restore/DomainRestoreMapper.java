package restore;

import app.mapping.DomainSnapshot;
import app.mapping.LoginManager;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import login.result.LoginResult;

/**
 * Maps the result of setting a new domain on the login screen (LoginFlowStep, id 0). A result
 * that does not let the login go on (a failure or an empty result) puts the snapshot taken before
 * the domain was set back, as LoginManager.login does; every result is passed on as it is.
 */
public final class DomainRestoreMapper implements Function {
    public final DomainSnapshot snapshot;
    public final LoginManager loginManager;
    public final String domain;

    public DomainRestoreMapper(DomainSnapshot snapshot, LoginManager loginManager, String domain) {
        this.snapshot = snapshot;
        this.loginManager = loginManager;
        this.domain = domain;
    }

    @Override
    public Object apply(Object value) {
        LoginResult domainResult = (LoginResult) value;
        Intrinsics.checkNotNullParameter(domainResult, "domainResult");
        if (!LoginManager.isFinished(this.loginManager, domainResult)) {
            this.snapshot.applyTo(this.loginManager.domainManager, this.loginManager.credentials);
        }
        return domainResult;
    }
}
