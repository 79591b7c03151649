package compat;

import app.courselist.KoinProvider;
import app.courses.testing.TestRepository;
import app.dispatch4.CallbackDispatcher;
import app.realm.RegistrationUpdateTransaction;
import app.threading.DefaultSchedulerProvider;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 2 takes the server's answer to the pending unit view updates (UnitViewedUpdateResponseJson
 * items) and writes each course's last viewed unit through RegistrationUpdateTransaction mode 0,
 * on the background serial scheduler, the way DispatchHolder kind 1 writes ILT registration
 * responses; the original list is handed on once the write is done.
 */
public final class CourseSyncFunctionHolder implements Function {
    public final int kind;
    public final Object target;

    public CourseSyncFunctionHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        List list = (List) input;
        Intrinsics.checkNotNullParameter(list, "response");
        RegistrationUpdateTransaction transaction = new RegistrationUpdateTransaction(list, ((TestRepository) this.target).courseDb, 0);
        DefaultSchedulerProvider schedulerProvider = (DefaultSchedulerProvider) ((Lazy) new KoinProvider(19).koinLazy).getValue();
        return Observable.create(new CallbackDispatcher(28, transaction)).subscribeOn(schedulerProvider.getBackgroundSerial()).observeOn(schedulerProvider.getBackgroundSerial()).map(done -> list);
    }
}
