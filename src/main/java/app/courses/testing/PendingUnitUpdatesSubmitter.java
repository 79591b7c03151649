/*
 * Submits pending unit updates to the server in one batch and reports progress through a shared
 * UnitsUpdateResultA, acting as two RxJava Functions chosen by kind. The list branch sends a
 * prefix of the pending updates. It feeds the server response through CourseSyncFunction kind 1, a
 * RealmUnitSchemaBuilder and a final TaskDispatcher mapping, and installs a kind 0 instance as the
 * error handler. That error branch clears the repository's isSyncing flag and returns the result
 * carrying the throwable, so the stream ends with a value instead of an error.
 */
package app.courses.testing;

import app.domain.MessageRepository;
import kotlin.collections.CollectionsKt;
import com.ixnolor.android.core.platform.data.repositories.SubmitPendingUnitUpdatesResult;
import app.realm.RealmJsonMapper;
import io.reactivex.rxjava3.functions.Function;
import java.util.List;
import jobs.TaskDispatcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import io.reactivex.rxjava3.core.Observable;
import app.polling.RealmUnitSchemaBuilder;
import app.threading.AppSchedulers;
import app.threading.DefaultSchedulerProvider;
import updates.UnitsUpdateResultA;

public final class PendingUnitUpdatesSubmitter implements Function {
    public final int kind;

    public final TestRepository repository;

    public final UnitsUpdateResultA result;

    /**
     * Batch limit in the list branch, where 0 or less means no limit; in the error branch, the
     * number copied into result.count.
     */
    public final int count;

    public PendingUnitUpdatesSubmitter(TestRepository testRepository, UnitsUpdateResultA unitsUpdateResultA, int i, int i2) {
        this.kind = i2;
        this.repository = testRepository;
        this.result = unitsUpdateResultA;
        this.count = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "error");
                this.repository.isSyncing = false;
                UnitsUpdateResultA unitsUpdateResultA = this.result;
                unitsUpdateResultA.count = this.count;
                Intrinsics.checkNotNullParameter(SubmitPendingUnitUpdatesResult.Status.CANNOT_SUBMIT_TO_SERVER, "<set-?>");
                unitsUpdateResultA.error = th;
                return unitsUpdateResultA;
            default:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "unitUpdates");
                int size = list.size();
                UnitsUpdateResultA unitsUpdateResultA2 = this.result;
                TestRepository testRepository = this.repository;
                // An empty list ends the sync at once: isSyncing is cleared and the result is
                // emitted marked finished, with no server call.
                if (size < 1) {
                    testRepository.isSyncing = false;
                    unitsUpdateResultA2.finished = true;
                    Intrinsics.checkNotNullParameter(SubmitPendingUnitUpdatesResult.Status.NO_PENDING_UPDATES, "<set-?>");
                    return Observable.just(unitsUpdateResultA2);
                }
                int i = this.count;
                // Examples: count 5 with 7 updates sends 5; count 0 with 7 sends 7; count 10 with
                // 3 sends 3.
                int iMin = Math.min(i <= 0 ? size : i, size);
                List list3 = CollectionsKt.slice(list, RangesKt.until(0, iMin));
                MessageRepository serverApi = testRepository.serverAPI;
                serverApi.getClass();
                Observable observableC = MessageRepository.queryFolder(serverApi, new RealmJsonMapper(2, list3));
                AppSchedulers appSchedulers = testRepository.schedulers;
                DefaultSchedulerProvider schedulerProvider = (DefaultSchedulerProvider) appSchedulers;
                Observable k = observableC.subscribeOn(schedulerProvider.getBackgroundSerial()).observeOn(schedulerProvider.getBackgroundSerial()).flatMap(new CourseSyncFunction(testRepository, 1)).flatMap(new RealmUnitSchemaBuilder(unitsUpdateResultA2, size, iMin, this.repository, list3, 1)).map(new TaskDispatcher(testRepository, 19, unitsUpdateResultA2));
                // The error handler receives the full pending size, so after a failure count
                // reports every pending update, not just the batch.
                PendingUnitUpdatesSubmitter errorHandler = new PendingUnitUpdatesSubmitter(testRepository, unitsUpdateResultA2, size, 0);
                return k.onErrorReturn(errorHandler);
        }
    }
}
