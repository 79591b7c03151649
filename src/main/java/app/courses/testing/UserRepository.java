/*
 * Keeps the current user's profile in step between the local store and the server. Construction
 * starts a background read of local users whose first record is pushed into the session's user
 * subject by a type-0 ResponseHandler. syncUserWithFollowersAndFollowing builds a server request
 * that saves the fetched profile through a type-0 TaskHandler and recovers from errors with
 * ErrorCapture. It combines that request with a local read and delivers results on the main thread
 * after ContentValuesBuilder has seen each item.
 */
package app.courses.testing;

import app.domain.MessageRepository;

import builders.ContentValuesBuilder;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import app.realm.ProfileWriter;

import io.reactivex.rxjava3.core.Observable;

import app.threading.AppSchedulers;
import app.threading.DefaultSchedulerProvider;

import app.polling.UserSessionManager;

public final class UserRepository {
    public final ProfileWriter dbUsers;
    public final MessageRepository serverAPI;
    public final AppSchedulers schedulers;
    public final UserSessionManager userSession;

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
        // Both subscribing and observing use the background serial scheduler, so the read and the
        // push into the subject run off the main thread.
        Observable localUsers = Observable.fromCallable(callableTask).subscribeOn(((DefaultSchedulerProvider) schedulers).getBackgroundSerial()).observeOn(((DefaultSchedulerProvider) schedulers).getBackgroundSerial());
        ResponseHandler responseHandler = new ResponseHandler(0, this);
        // Subscribing here means the local read begins as soon as the repository is constructed.
        localUsers.subscribe(responseHandler::accept);
    }

    public final Observable syncUserWithFollowersAndFollowing(boolean z) {
        // A mutable holder shared by the error recovery and the combiner, so both work with the
        // same value.
        Ref.ObjectRef follows = new Ref.ObjectRef();
        MessageRepository messageRepository = this.serverAPI;
        messageRepository.getClass();
        Observable observableFlatMap = MessageRepository.request(messageRepository, new app.admin.ui.FunctionSwitch(11)).subscribeOn(((DefaultSchedulerProvider) this.schedulers).getBackgroundSerial()).observeOn(((DefaultSchedulerProvider) this.schedulers).getBackgroundSerial()).map(new TaskHandler(0, this)::apply);
        errors.ErrorCapture appSettingsHolder = new errors.ErrorCapture(1, follows);
        Observable k = observableFlatMap.onErrorReturn(appSettingsHolder);
        ProfileWriter profileWriter = this.dbUsers;
        profileWriter.getClass();
        calls.CallableTask callableTask = new calls.CallableTask(27, profileWriter);
        Observable localUser = Observable.fromCallable(callableTask).subscribeOn(((DefaultSchedulerProvider) this.schedulers).getBackgroundSerial()).observeOn(((DefaultSchedulerProvider) this.schedulers).getBackgroundSerial()).flatMap(new combiners.ResultCombiner(k, 13, follows));
        // When z is true the server stream is merged in, and its results are emitted alongside
        // those of the local read.
        if (z) {
            localUser = Observable.merge(localUser, k);
        }
        ContentValuesBuilder contentValuesBuilder = new ContentValuesBuilder(z, this);
        // doOnNext runs on the background scheduler, and only the delivery to subscribers moves to
        // the main thread.
        return localUser.doOnNext(contentValuesBuilder).observeOn(((DefaultSchedulerProvider) this.schedulers).getMainThread());
    }
}
