/*
 * Keeps the request domain and branch held in NetworkParameters and runs API calls through
 * ApiServiceFactory. performRequest turns a request function into an Observable, either mapping
 * each pair straight to its ApiResult or handing each emission to a MultiModeHandler. switchDomain
 * writes a new domain and branch first, then runs a check request on that path, and puts the old
 * values back if the stream fails. setDomain and storeDomains write their values through
 * NetworkParameters, which also saves them in its key-value store. isAuthorized compares the
 * stored credential token with a request's Authorization header.
 */
package app.domain;

import app.admin.ui.FunctionSwitch;
import app.network.ApiResponseState;
import app.network.ApiResult;
import app.config2.AppConfig;
import app.collections.CommonUtils;
import okhttp3.Request;
import app.diagnostics2.MultiModeHandler;
import app.download.AccountsStore;
import app.feedback2.BroadcastManager;
import app.network2.ApiServiceFactory;
import app.polling.UserSessionManager;
import app.storage2.TaskHandler;
import app.ui.player.ActionRunner;
import account.UserCredentials;
import surveys.ErrorLogger;

import io.realm.b0_2;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DomainManager {
    public final BroadcastManager eventBus;
    public final AccountsStore config;
    public final NetworkParameters networkParameters;
    public final ApiServiceFactory networkManager;
    public final UserSessionManager userSession;
    public final UserCredentials userCredentials;
    // The current request domain (NetworkParameters.getDomain), read when asked, under the name the
    // user attributes of a session (MultiRoleHandler kind 7) read it.
    public final java.util.function.Supplier<String> domain;

    public DomainManager(AccountsStore config, NetworkParameters networkParameters, ApiServiceFactory networkManager,
                         UserSessionManager userSession, UserCredentials userCredentials, BroadcastManager broadcastManager) {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(networkParameters, "networkParameters");
        Intrinsics.checkNotNullParameter(networkManager, "networkManager");
        Intrinsics.checkNotNullParameter(userSession, "userSession");
        Intrinsics.checkNotNullParameter(userCredentials, "userCredentials");
        Intrinsics.checkNotNullParameter(broadcastManager, "eventBus");

        this.config = config;
        this.networkParameters = networkParameters;
        this.networkManager = networkManager;
        this.userSession = userSession;
        this.userCredentials = userCredentials;
        this.eventBus = broadcastManager;
        // Bound to the given NetworkParameters, so each get goes through getDomain at that moment,
        // including its lazy load from the key-value store, rather than a value captured here.
        this.domain = networkParameters::getDomain;
    }

    public final void setDomain(String domainToSet) {
        Intrinsics.checkNotNullParameter(domainToSet, "domainToSet");
        AccountsStore config = this.config;
        // The domain used from here on is what extractDomain derives from the configured domain
        // and the input, not the raw input.
        String domain = app.instabug.util.InstabugUtils.extractDomain(((AppConfig) config).domain, domainToSet);
        boolean areEqualIgnoreCase = StringsKt.equals(((AppConfig) config).domain, domainToSet, true);
        String scheme = null;
        // When the input equals the configured domain ignoring case, the values are stored here
        // and then stored again by the last line, since nothing returns in between.
        if (areEqualIgnoreCase) {
            this.storeDomains(domain, domain);
        }
        // A bare name gets the configured domain suffix appended
        if (!StringsKt.contains(domain, ".", false)) {
            domain = b0_2.p(domain, ".", ((AppConfig) config).domain);
        }
        // scheme is never assigned, so every call clears the branch, in memory and in the store,
        // before the domain is saved.
        this.networkParameters.setBranch(scheme);
        // Domain and display domain get the same value, the one left after the no-dot step.
        this.storeDomains(domain, domain);
    }

    public final void storeDomains(String domain, String branch) {
        NetworkParameters networkParameters = this.networkParameters;
        networkParameters.setDomain(domain);
        // The second argument becomes the display domain, set on the field directly and put in the
        // store under the key "display_domain", while the domain goes through
        // NetworkParameters.setDomain.
        networkParameters.displayDomain = branch;
        networkParameters.keyValueStore.put(branch, "display_domain");
    }

    public final Observable performRequest(Function1 request, boolean extractDirectly, boolean networkFlag) {
        Observable observing = this.networkManager.createObservable(request, networkFlag);

        Observable jobToSee;
        // With extractDirectly true, each emission goes through dataExtractor and yields the
        // second element of its pair. With it false, each emission goes to a MultiModeHandler of
        // kind 15, which gets this manager and the request, and through flatMap it may emit any
        // number of items.
        if (!extractDirectly) {
            jobToSee = observing.flatMap(new MultiModeHandler(this, 15, request));
        } else {
            jobToSee = observing.map(ResultMapper.dataExtractor);
        }

        return jobToSee;
    }

    public final Observable switchDomain(String domain, String branch) {
        NetworkParameters params = this.networkParameters;
        // The old domain and branch are read before the writes so that the error consumer and the
        // result mapper below receive the values in force before the switch.
        String domainHolder = params.getDomain();
        params.setDomain(domain);

        String branchHolder = params.getBranch();
        params.setBranch(branch);

        // The check goes through the non-direct path, so its emissions pass through the
        // MultiModeHandler, here with networkFlag true.
        Observable requestResponse = performRequest(new FunctionSwitch(5), false, true);
        // On any error, DomainSaveAction.accept writes the previous domain and branch back before
        // the error travels on to subscribers.
        Observable observing = requestResponse.doOnError(new DomainSaveAction(this, domainHolder, branchHolder));
        Observable eventToWatch = observing.map(new TaskHandler(this, domainHolder, branchHolder, 29));

        return eventToWatch;
    }

    public final Observable emitDomainError(ApiResponseState listener) {
        // The failure is handed to ErrorLogger.submit wrapped in an ActionRunner, and the stream
        // still emits one ApiResult with null data and then completes, so a subscriber gets no
        // error signal.
        ErrorLogger.submit(new ActionRunner(this, 4, listener));

        Observable adminCounter = Observable.just(new ApiResult(null, listener));

        return adminCounter;
    }

    public final boolean isAuthorized(Request response) {
        boolean customerMatched = false;
        // An empty token counts as absent, so an empty or null token, a null request or a missing
        // Authorization header each give false.
        String astroEstimator = userCredentials.token;

        if (astroEstimator != null) {
            if (astroEstimator.length() <= 0) {
                astroEstimator = null;
            }

            if (astroEstimator != null && response != null) {
                String defaultPrice = response.headers().get("Authorization");

                if (defaultPrice != null) {
                    // The result is true only when the value extractBasicAuthUser returns for the
                    // header equals the token exactly, case included.
                    customerMatched = CommonUtils.extractBasicAuthUser(defaultPrice).equals(astroEstimator);
                }
            }
        }

        return customerMatched;
    }

    public final String getDisplayDomain() {
        String str = this.networkParameters.getDisplayDomain();
        // A missing display domain becomes an empty string, so callers never get null.
        if (str == null) {
            return "";
        }
        return str;
    }
}
