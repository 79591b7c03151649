/*
 * Turns a server's simple success response into an Observable of a follow-up result, as an RxJava
 * Function. A failed response yields a single false at once. A successful one runs a
 * CompletedFlagTransaction, built from the stored integer and flag, on the background serial
 * scheduler, then maps its outcome together with the response.
 */
package app.courses.testing;

import com.ixnolor.android.core.platform.data.entities.generated.server.SimpleSuccessResponseJson;
import app.realm.CompletedFlagTransaction;
import app.realm.LogContext;
import app.dispatch4.CallbackDispatcher;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.courselist.KoinProvider;
import kotlin.Lazy;
import io.reactivex.rxjava3.core.Observable;
import app.dispatch2.MultiRoleHandler;
import app.threading.AppSchedulers;
import app.threading.DefaultSchedulerProvider;

public final class ActionModeCallback implements io.reactivex.rxjava3.functions.Function {
    // A DiscussionsRepository or an ActionBarContextView, depending on the constructor
    public final Object target;

    /**
     * Integer handed to the transaction; apply never changes it.
     */
    public int value;

    public boolean flag;

    public ActionModeCallback(int i, Object obj, boolean z) {
        this.target = obj;
        this.value = i;
        this.flag = z;
    }

    @Override
    public Object apply(Object obj) {
        SimpleSuccessResponseJson simpleSuccessResponseJson = (SimpleSuccessResponseJson) obj;
        Intrinsics.checkNotNullParameter(simpleSuccessResponseJson, "response");
        // A false success never touches the database; subscribers get exactly one Boolean.FALSE.
        if (!simpleSuccessResponseJson.success) {
            return Observable.just(Boolean.FALSE);
        }
        // Throws ClassCastException unless target was given as a DiscussionsRepository.
        LogContext logContext = ((DiscussionsRepository) this.target).dbDiscussions;
        logContext.getClass();
        CompletedFlagTransaction completedFlagTransaction = new CompletedFlagTransaction(logContext, this.value, this.flag);
        AppSchedulers appSchedulers = (AppSchedulers) ((Lazy) new KoinProvider(19).koinLazy).getValue();
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(28, completedFlagTransaction);
        Observable observable = Observable.create(callbackDispatcher);
        DefaultSchedulerProvider schedulerProvider = (DefaultSchedulerProvider) appSchedulers;
        // Subscribe and observe both use the same background serial scheduler, so the transaction
        // and the mapping run off the caller's thread.
        return observable.subscribeOn(schedulerProvider.getBackgroundSerial()).observeOn(schedulerProvider.getBackgroundSerial()).map(new MultiRoleHandler(29, simpleSuccessResponseJson));
    }
}
