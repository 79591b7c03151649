package app.steps;

import app.domain.DomainManager;
import app.domain.DomainSaveAction;
import app.domain.ResultMapper;
import app.mapping.DomainSnapshot;
import app.mapping.LoginManager;

import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainMapJson;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Steps of LoginManager's domain handling, told apart by kind.
 * Kind 3 takes the domainMap result for a custom address (DomainRequest 0): the portal domain it
 * maps to is switched to, and once valid it is stored with the custom address as display domain.
 * The snapshot form (kind 0) is the error step of login: the domain, branch and token taken before
 * the login and the earlier sync pause are put back, and the error goes on to the caller.
 */
public final class StepHandler implements Function {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public StepHandler(DomainSnapshot snapshot, LoginManager loginManager, boolean wasPaused) {
        this.kind = 0;
        this.first = snapshot;
        this.second = loginManager;
        this.flag = wasPaused;
    }

    /** The last argument is passed as true by the only caller and is not read. */
    public StepHandler(int kind, String customDomain, DomainManager domainManager, boolean unused) {
        this.kind = kind;
        this.first = customDomain;
        this.second = domainManager;
        this.flag = unused;
    }

    @Override
    public Object apply(Object value) {
        switch (this.kind) {
            case 3: {
                // The request's result (ResultMapper.dataExtractor); one without data throws its failure.
                DomainMapJson domainMap = (DomainMapJson) ResultMapper.resultUnwrapper.apply(value);
                DomainManager domainManager = (DomainManager) this.second;
                String mappedDomain = domainMap.domain == null ? "" : domainMap.domain;
                String branch = domainManager.networkParameters.getBranch();
                return domainManager.switchDomain(mappedDomain, branch != null ? branch : "")
                        .map(new DomainSaveAction(domainManager, mappedDomain, (String) this.first));
            }
            default: {
                Throwable error = (Throwable) value;
                Intrinsics.checkNotNullParameter(error, "error");
                LoginManager loginManager = (LoginManager) this.second;
                ((DomainSnapshot) this.first).applyTo(loginManager.domainManager, loginManager.credentials);
                loginManager.contentAndProgressSynchronizer.setPaused(this.flag);
                return Observable.error(error);
            }
        }
    }
}
