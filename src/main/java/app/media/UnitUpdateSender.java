/*
 * Builds and sends a progress update for one unit of one course. buildUpdate stamps the unit id,
 * course id, current time and clamped elapsed seconds. upload calls startCallback, then builds an
 * Rx chain starting from a call made on the unit database with the update's ids. It continues
 * through three repository flatMap steps and a fourth handler, then maps on the main thread
 * through ResponseMapper.UNIT_UPDATES and ReportMerger.FLATTENER. Finally it flat-maps into
 * UpdateResultConsumer, with next and error events going to handlers that hold this sender and the
 * json. createUpdate, submit and sendUpdate only forward.
 */
package app.media;

import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateJson;

import java.util.ArrayList;
import java.util.List;

import kotlin.LazyThreadSafetyMode;

import app.attachments.FileAttachmentTask;
import app.dispatch4.CallbackDispatcher;
import app.instabug.core.CompositeCallback;
import callbacks.UpdateResultConsumer;
import app.instabug.util.CoreUtilsKt;
import app.realm.UnitRepository;
import app.dispatch3.MultiDispatcher;
import app.discussions.ListActionFunction;
import app.dispatch2.MultiRoleHandler;
import app.courselist.KoinProvider;
import app.device2.Logger2;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.core.Observable;
import app.courses.testing.TestRepository;
import app.courses.testing.ViewedUpdatesErrorHandler;
import app.html.HtmlEntities;
import features.TaskDispatcher;
import app.threading.AppSchedulers;
import app.threading.DefaultSchedulerProvider;
import app.mapping.ResponseMapper;
import app.mapping.TestUnitLoader;
import app.attachments.AttachmentUtils;

public class UnitUpdateSender implements org.koin.core.component.KoinComponent {
    public final TestUnitLoader unitUseCase;
    public final int courseId;
    public final kotlin.jvm.functions.Function2 resultCallback;
    public final kotlin.jvm.functions.Function0 startCallback;

    public UnitUpdateSender(Logger2 logger2, TestUnitLoader testUnitLoader, int i, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function0 actionCallback) {
        this.unitUseCase = testUnitLoader;
        this.courseId = i;
        this.resultCallback = function2;
        this.startCallback = actionCallback;
        kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyLookup(1, this));
    }

    public final UnitUpdateJson buildUpdate(int unitId, int startedAt) {
        UnitUpdateJson json = new UnitUpdateJson();
        json.setUnitId(unitId);
        json.setCourseId(this.courseId);
        int now = HtmlEntities.nowSeconds();
        // The elapsed time is clamped at zero. For example, getElapsedSeconds 1000 with startedAt
        // 940 gives 60, while startedAt 1010 gives -10, sent as 0.
        int elapsed = AttachmentUtils.getElapsedSeconds() - startedAt;
        int finalElapsed = elapsed < 0 ? 0 : elapsed;
        json.setTime(now);
        json.setTotalTime((long) finalElapsed);
        return json;
    }

    /** buildUpdate, under the name the assignment submission (UnitTask kind 0) calls. */
    public final UnitUpdateJson createUpdate(int unitId, int startedAt) {
        return buildUpdate(unitId, startedAt);
    }

    /** upload, under the name the assignment submission (UnitTask kind 0) calls. */
    public final void submit(UnitUpdateJson json) {
        upload(json);
    }

    /**
     * The same send, under the name CoreUtils.updateUnitStatus calls.
     */
    public final void sendUpdate(UnitUpdateJson json) {
        upload(json);
    }

    public final void upload(UnitUpdateJson json) {
        // The start callback runs synchronously before any work is set up, so it fires even if the
        // chain later fails.
        this.startCallback.invoke();
        List updates = kotlin.collections.CollectionsKt.listOf(json);

        TestUnitLoader useCase = this.unitUseCase;
        // Each getClass() call only forces a NullPointerException right here if the loader,
        // repository or database is null.
        useCase.getClass();
        TestRepository repo = useCase.coursesRepository2;
        repo.getClass();

        UnitRepository db = repo.courseDb;
        db.getClass();

        Iterable iterable = (Iterable) updates;
        // Unit ids are collected in update order. With the single-item list built above, this is
        // one id.
        ArrayList ids = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));

        for (Object obj : iterable) {
            UnitUpdateJson item = (UnitUpdateJson) obj;
            ids.add(Integer.valueOf(item.getUnitId()));
        }

        ListActionFunction callable1 = new ListActionFunction(db, ids, updates, 4);
        // This scheduler provider is resolved through Koin on each upload, separately from the
        // repository's own schedulers used below.
        AppSchedulers value = (AppSchedulers) ((kotlin.Lazy) new KoinProvider(19).koinLazy).getValue();

        CallbackDispatcher callback = new CallbackDispatcher(28, callable1);
        // Observable.create defers all work until the subscribe call at the end of this method.
        Observable executeCall = Observable.create(callback);
        DefaultSchedulerProvider schedulers = (DefaultSchedulerProvider) value;
        Observable step = executeCall.subscribeOn(schedulers.getBackgroundSerial());
        step = step.observeOn(schedulers.getBackgroundSerial());

        schedulers = (DefaultSchedulerProvider) repo.schedulers;
        // In RxJava only the subscribeOn closest to the source takes effect, so the source runs on
        // the first background scheduler. Each observeOn still moves later steps to the named
        // scheduler.
        step = step.subscribeOn(schedulers.getBackgroundSerial());
        step = step.observeOn(schedulers.getBackgroundSerial());

        step = step.flatMap(new ViewedUpdatesErrorHandler(repo, updates, 0));
        step = step.flatMap(new TaskDispatcher(repo, 12, updates));

        FileAttachmentTask chainLoad = new FileAttachmentTask(repo, 17, updates);
        Observable chainUsed = step.flatMap(chainLoad);

        step = chainUsed.flatMap(new MultiRoleHandler(28, repo));
        // Moving to the main thread here makes both maps, the result consumer and the final
        // callbacks run there.
        step = step.observeOn(schedulers.getMainThread());

        io.reactivex.rxjava3.functions.Function function = ResponseMapper.UNIT_UPDATES;
        Observable mapStep = step.map(function);
        function = ReportMerger.FLATTENER;

        mapStep = mapStep.map(function);
        Observable effectStep = mapStep.flatMap(new UpdateResultConsumer(this, 14, json));

        CompositeCallback nextCallback = new CompositeCallback(this, 8, json);
        MultiDispatcher errorCallback = new MultiDispatcher(this, 16, json);
        io.reactivex.rxjava3.functions.Action completeAction = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION;
        // Subscribing starts the chain. Completion runs an empty action, and the onSubscribe
        // consumer does nothing with the Disposable.
        effectStep.subscribe(new LambdaObserver(nextCallback, errorCallback, completeAction, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer()));
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return org.koin.core.component.KoinComponent.DefaultImpls.getKoin(this);
    }
}
