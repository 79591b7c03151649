/*
 * Counterpart of PendingUnitUpdatesSubmitter for unit view updates: it reports through a shared
 * UnitsUpdateResultB and clears the repository's isRetrying flag instead of isSyncing. The list
 * branch sends a prefix of the pending updates through the server API. It passes the response to
 * CourseSyncFunctionHolder kind 2, a RealmUnitSchemaBuilder with code 2 and an ActionDispatcher
 * mapping, all on the background serial scheduler. A kind 0 instance of this class turns any
 * failure in that chain into the result object, so subscribers see a value rather than an error.
 */
package app.courses.testing;

import app.domain.MessageRepository;
import kotlin.collections.CollectionsKt;
import com.ixnolor.android.core.platform.data.repositories.SubmitPendingUnitViewUpdatesResult;
import compat.CourseSyncFunctionHolder;
import app.realm.RealmJsonMapper;
import app.dispatch5.ActionDispatcher;
import io.reactivex.rxjava3.functions.Function;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import io.reactivex.rxjava3.core.Observable;
import app.polling.RealmUnitSchemaBuilder;
import app.threading.AppSchedulers;
import app.threading.DefaultSchedulerProvider;
import updates.UnitsUpdateResultB;

public final class PendingUnitViewUpdatesSubmitter implements Function {
    public final int kind;

    public final TestRepository repository;

    /**
     * One result object is passed to the schema builder, the final mapping and the error handler,
     * so all of them see the same instance.
     */
    public final UnitsUpdateResultB result;

    public final int count;

    public PendingUnitViewUpdatesSubmitter(TestRepository testRepository, UnitsUpdateResultB unitsUpdateResultB, int i, int i2) {
        this.kind = i2;
        this.repository = testRepository;
        this.result = unitsUpdateResultB;
        this.count = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "error");
                // The error branch clears isRetrying, stores the throwable, and sets count to the
                // total pending size passed in by the handler built below.
                this.repository.isRetrying = false;
                UnitsUpdateResultB unitsUpdateResultB = this.result;
                unitsUpdateResultB.count = this.count;
                Intrinsics.checkNotNullParameter(SubmitPendingUnitViewUpdatesResult.Status.CANNOT_SUBMIT_TO_SERVER, "<set-?>");
                unitsUpdateResultB.error = th;
                return unitsUpdateResultB;
            default:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "updates");
                int size = list.size();
                UnitsUpdateResultB unitsUpdateResultB2 = this.result;
                TestRepository testRepository = this.repository;
                // With nothing pending, the retry state is cleared and the result is emitted once,
                // marked finished, without a server call.
                if (size < 1) {
                    testRepository.isRetrying = false;
                    unitsUpdateResultB2.finished = true;
                    Intrinsics.checkNotNullParameter(SubmitPendingUnitViewUpdatesResult.Status.NO_PENDING_UPDATES, "<set-?>");
                    return Observable.just(unitsUpdateResultB2);
                }
                int i = this.count;
                // A count of 0 or less means the whole list; otherwise at most count items are
                // sent. Example: count 3 with 8 updates sends items 0 to 2.
                int iMin = Math.min(i <= 0 ? size : i, size);
                List list2 = CollectionsKt.slice(list, RangesKt.until(0, iMin));
                MessageRepository serverApi = testRepository.serverAPI;
                serverApi.getClass();
                Observable observableC = MessageRepository.queryFolder(serverApi, new RealmJsonMapper(1, list2));
                AppSchedulers appSchedulers = testRepository.schedulers;
                DefaultSchedulerProvider schedulerProvider = (DefaultSchedulerProvider) appSchedulers;
                // Subscribing and observing both use the background serial scheduler, so every
                // later stage runs there too.
                Observable k = observableC.subscribeOn(schedulerProvider.getBackgroundSerial()).observeOn(schedulerProvider.getBackgroundSerial()).flatMap(new CourseSyncFunctionHolder(2, testRepository)).flatMap(new RealmUnitSchemaBuilder(unitsUpdateResultB2, size, iMin, this.repository, list2, 2)).map(new ActionDispatcher(testRepository, 12, unitsUpdateResultB2));
                PendingUnitViewUpdatesSubmitter errorHandler = new PendingUnitViewUpdatesSubmitter(testRepository, unitsUpdateResultB2, size, 0);
                return k.onErrorReturn(errorHandler);
        }
    }
}
