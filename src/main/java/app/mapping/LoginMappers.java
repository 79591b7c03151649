package app.mapping;

import app.api.ApiFailure;
import app.api.DomainValidation;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import login.result.BranchSet;
import login.result.DomainSet;
import login.result.GeneralError;
import login.result.LoginFailure;
import loginresult.RequestError;

/**
 * USERS_FETCHED wraps a fetched user in a ResultWrapper. The others turn the domain check that ends LoginManager.setDomain (DOMAIN_SET) or saveDomain
 * (BRANCH_SAVED) into a login step: a valid check gives DomainSet or BranchSet with the portal's
 * domain info; a failed request keeps its failure in a GeneralError; any other invalid check is a
 * RequestError (the portal did not accept the domain or branch).
 */
public final class LoginMappers implements Function {
    public static final LoginMappers DOMAIN_SET = new LoginMappers(0);
    public static final LoginMappers BRANCH_SAVED = new LoginMappers(1);
    public static final LoginMappers USERS_FETCHED = new LoginMappers(2);

    public final int kind;

    public LoginMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (this.kind == 2) {
            // The user that UserRepository.syncUserWithFollowersAndFollowing emits, as the
            // ResultWrapper that fetchUsers' callers read (StatsMapper, ProfileFlowHandler).
            return new app.html.ResultWrapper(value);
        }
        DomainValidation validation = (DomainValidation) value;
        Intrinsics.checkNotNullParameter(validation, "validation");
        if (validation.valid) {
            return this.kind == 0 ? new DomainSet(validation.cause) : new BranchSet(validation.cause);
        }
        if (validation.reason instanceof ApiFailure) {
            return new LoginFailure(new GeneralError(((ApiFailure) validation.reason).error));
        }
        return new LoginFailure(new RequestError());
    }
}
