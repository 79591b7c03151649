package app.courses.testing;

import app.domain.MessageRepository;

import builders.ContentValuesBuilder;

import checks.ContextHelper;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.internal.operators.observable.K;

import app.realm.ProfileWriter;

import io.reactivex.rxjava3.core.Observable;

import app.threading.AppSchedulers;
import schedulers.DefaultSchedulers;

import app.polling.UserSessionManager;

public final class UserRepository {
    public final ProfileWriter dbUsers;
    public final MessageRepository serverAPI;
    public final AppSchedulers schedulers;
    public final UserSessionManager userSession;

    /**
     * Construction subscribes at once to a deferred read of local users on the background
     * scheduler. The first stored user, if any, is pushed to the session subject through
     * ResponseHandler type 0.
     */
    public UserRepository(ProfileWriter dbUsers, AppSchedulers schedulers, UserSessionManager userSession, MessageRepository serverAPI) {
        Intrinsics.checkNotNullParameter(dbUsers, "dbUsers");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(userSession, "userSession");
        Intrinsics.checkNotNullParameter(serverAPI, "serverAPI");
        this.dbUsers = dbUsers;
        this.schedulers = schedulers;
        this.userSession = userSession;
        this.serverAPI = serverAPI;
        calls.CallableTask callableTask = new calls.CallableTask(27, dbUsers);
        Observable localUsers = new sources.DeferredSource(1, callableTask).subscribeOn(((DefaultSchedulers) schedulers).background()).observeOn(((DefaultSchedulers) schedulers).background());
        ResponseHandler responseHandler = new ResponseHandler(0, this);
        consumers.ErrorConsumer errorConsumer = io.reactivex.rxjava3.internal.functions.b_2.e;
        runnables.EmptyAction emptyAction = io.reactivex.rxjava3.internal.functions.b_2.c;
        localUsers.subscribe(new observers.LambdaObserver(responseHandler, errorConsumer, emptyAction));
    }

    public final Observable syncUserWithFollowersAndFollowing(boolean z) {
        // One `follows` instance is shared by the server branch and the local-user combiner.
        ContextHelper follows = new ContextHelper(0);
        MessageRepository messageRepository = this.serverAPI;
        messageRepository.getClass();
        // The server profile is saved locally (TaskHandler type 0) before any downstream step sees
        // it.
        K observableFlatMap = MessageRepository.request(messageRepository, new requests.RequestBuilder(11)).subscribeOn(((DefaultSchedulers) this.schedulers).background()).observeOn(((DefaultSchedulers) this.schedulers).background()).map(new TaskHandler(0, this));
        AppSettingsHolder appSettingsHolder = new AppSettingsHolder(1, follows);
        K k = new K(observableFlatMap, appSettingsHolder, 2);
        ProfileWriter profileWriter = this.dbUsers;
        profileWriter.getClass();
        calls.CallableTask callableTask = new calls.CallableTask(27, profileWriter);
        Observable localUser = new sources.DeferredSource(1, callableTask).subscribeOn(((DefaultSchedulers) this.schedulers).background()).observeOn(((DefaultSchedulers) this.schedulers).background()).flatMap(new combiners.ResultCombiner(k, 13, follows));
        // When z is true, server emissions also reach the consumer directly, alongside those
        // combined with the local user.
        if (z) {
            localUser = Observable.merge(localUser, k);
        }
        ContentValuesBuilder contentValuesBuilder = new ContentValuesBuilder(z, this);
        companions.CompanionObject companionObject = io.reactivex.rxjava3.internal.functions.b_2.d;
        runnables.EmptyAction emptyAction = io.reactivex.rxjava3.internal.functions.b_2.c;
        // Results are delivered on the main scheduler.
        return new io.reactivex.rxjava3.internal.operators.observable.s_2(localUser, contentValuesBuilder, companionObject, emptyAction).observeOn(((DefaultSchedulers) this.schedulers).main());
    }
}
