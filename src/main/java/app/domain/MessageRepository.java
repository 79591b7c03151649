package app.domain;

import app.device2.Logger2;
import app.http.RequestHeaderFactory;
import app.json.JsonParser;
import app.admin.ui.FunctionSwitch;
import app.network.ApiErrorHandler;
import app.threading.AppSchedulers;
import app.threading.DefaultSchedulerProvider;

import android.content.Context;

import com.ixnolor.android.core.domain.entities.message.MessageFolder;

import io.reactivex.rxjava3.internal.operators.observable.h_2;
import io.reactivex.rxjava3.internal.operators.observable.i;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads messages through DomainManager. The requestHeaderFactory argument is only null-checked and
 * is not kept.
 */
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

    public final h_2 getMessages(MessageFolder folder) {
        Intrinsics.checkNotNullParameter(folder, "folder");
        h_2 messages;
        // The all and inbox folders share one request. Any other folder throws.
        switch (folder) {
            case all:
            case inbox:
                messages = queryFolder(this, new FunctionSwitch(7));
                break;
            case sent:
                messages = queryFolder(this, new FunctionSwitch(8));
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return messages;
    }

    /**
     * The request runs without direct extraction, so resultUnwrapper errors the stream when a
     * result has no data. The io scheduler is passed to both q and n.
     */
    public static h_2 queryFolder(MessageRepository repository, Function1 request) {
        DomainManager domainManager = repository.domainManager;

        Be.l_2 query = domainManager.performRequest(request, false, false);
        Be.l_2 data = query.l(ResultMapper.resultUnwrapper);
        Be.l_2 curate = data.q(((DefaultSchedulerProvider) repository.schedulers).getIo());
        DefaultSchedulerProvider schedulers = (DefaultSchedulerProvider) repository.schedulers;
        h_2 moviesToSee = curate.n(schedulers.getIo());

        return moviesToSee;
    }

    /**
     * The error is passed on only when emitter.a() returns false. Anything thrown while passing it
     * on is swallowed, so the caller never sees a second failure.
     */
    public static void onErrorSafely(i emitter, Throwable throwable) {
        try {
            if (!emitter.a()) {
                emitter.b(throwable);
            }
        } catch (Throwable e) {
        }
    }
}
