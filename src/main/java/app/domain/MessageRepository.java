/*
 * Reads message folders through DomainManager.performRequest and shapes the resulting stream.
 * getMessages maps a folder to a FunctionSwitch request. queryFolder runs that request without
 * direct extraction, unwraps each ApiResult with ResultMapper.resultUnwrapper, and puts both
 * subscription and delivery on the io scheduler. request is a second way into queryFolder, and
 * onErrorSafely passes an error to an emitter only while the emitter is live. The header factory
 * is checked for null but not kept; the other constructor arguments are stored.
 */
package app.domain;

import app.device2.Logger2;
import app.http.RequestHeaderFactory;
import json.JsonParser;
import app.admin.ui.FunctionSwitch;
import app.network.ApiErrorHandler;
import app.threading.AppSchedulers;
import app.threading.DefaultSchedulerProvider;

import android.content.Context;

import com.ixnolor.android.core.domain.entities.message.MessageFolder;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MessageRepository {
    public final Logger2 log;
    public final AppSchedulers schedulers;
    public final ApiErrorHandler okHttpProvider;
    public final NetworkParameters networkParameters;
    public final Context context;
    public final DomainManager domainManager;
    public final JsonParser json;

    public MessageRepository(Logger2 log, AppSchedulers schedulers, ApiErrorHandler okHttpProvider,
                             NetworkParameters networkParameters, Context context, DomainManager domainManager,
                             RequestHeaderFactory requestHeaderFactory, JsonParser json) {
        Intrinsics.checkNotNullParameter(log, "log");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(okHttpProvider, "okHttpProvider");
        Intrinsics.checkNotNullParameter(networkParameters, "networkParameters");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(domainManager, "domainManager");
        Intrinsics.checkNotNullParameter(requestHeaderFactory, "headersProvider");
        Intrinsics.checkNotNullParameter(json, "json");

        this.log = log;
        this.schedulers = schedulers;
        this.okHttpProvider = okHttpProvider;
        this.networkParameters = networkParameters;
        this.context = context;
        this.domainManager = domainManager;
        this.json = json;
    }

    /**
     * The all and inbox folders share the same request, FunctionSwitch kind 7, while sent uses
     * kind 8.
     */
    public final Observable getMessages(MessageFolder folder) {
        Intrinsics.checkNotNullParameter(folder, "folder");
        Observable messages;
        switch (folder) {
            case all:
            case inbox:
                messages = queryFolder(this, new FunctionSwitch(7));
                break;
            case sent:
                messages = queryFolder(this, new FunctionSwitch(8));
                break;
            default:
                // Any other folder value throws NoWhenBranchMatchedException, so a new
                // MessageFolder constant needs its own case here.
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return messages;
    }

    /**
     * The request runs without direct extraction, so resultUnwrapper errors the stream when a
     * result has no data. The io scheduler is passed to both subscribeOn and observeOn.
     */
    /** queryFolder under the name the course and user repositories call. */
    public static Observable request(MessageRepository repository, Function1 request) {
        return queryFolder(repository, request);
    }

    /**
     * repository.schedulers must be a DefaultSchedulerProvider, or the casts below throw
     * ClassCastException.
     */
    public static Observable queryFolder(MessageRepository repository, Function1 request) {
        DomainManager domainManager = repository.domainManager;

        // networkFlag is false here, unlike in switchDomain, and because extractDirectly is false
        // each emission takes the MultiModeHandler path.
        Observable query = domainManager.performRequest(request, false, false);
        // Subscribers receive the unwrapped data object, not the ApiResult around it.
        Observable data = query.map(ResultMapper.resultUnwrapper);
        Observable curate = data.subscribeOn(((DefaultSchedulerProvider) repository.schedulers).getIo());
        DefaultSchedulerProvider schedulers = (DefaultSchedulerProvider) repository.schedulers;
        // Results are also delivered on io, so a caller that updates Android views has to move to
        // the main thread itself.
        Observable moviesToSee = curate.observeOn(schedulers.getIo());

        return moviesToSee;
    }

    /**
     * The error is passed on only while the emitter is not disposed. Anything thrown while passing it
     * on is swallowed, so the caller never sees a second failure.
     */
    public static void onErrorSafely(ObservableEmitter emitter, Throwable throwable) {
        try {
            // Checking isDisposed first keeps the error away from a disposed emitter, where RxJava
            // would route it to the global error handler.
            if (!emitter.isDisposed()) {
                emitter.onError(throwable);
            }
        } catch (Throwable e) {
        }
    }
}
