package app.media;

import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateJson;

import java.util.ArrayList;
import java.util.List;

import kotlin.LazyThreadSafetyMode;

import attachments.FileAttachmentTask;
import callables.CallbackDispatcher;
import app.instabug.core.CompositeCallback;
import callbacks.UpdateResultConsumer;
import app.instabug.util.CoreUtilsKt;
import app.realm.UnitRepository;
import app.dispatch3.MultiDispatcher;
import app.discussions.ListActionFunction;
import app.dispatch2.MultiRoleHandler;
import app.courselist.KoinProvider;
import app.device2.Logger2;
import model.QuestionItem;
import observables.CallableObservable;
import app.courses.testing.TestRepository;
import app.courses.testing.ViewedUpdatesErrorHandler;
import app.html.HtmlEntities;
import tasks.RepositoryConsumer;
import app.threading.AppSchedulers;
import threading.DefaultSchedulers;
import app.mapping.ResponseMapper;
import app.mapping.TestUnitLoader;
import app.attachments.AttachmentUtils;

public final class UnitUpdateSender implements vh.a_2 {
    public final TestUnitLoader unitUseCase;
    public final int courseId;
    public final Gf.c_2 resultCallback;
    public final Gf.a_2 startCallback;

    public UnitUpdateSender(Logger2 logger2, TestUnitLoader testUnitLoader, int i, Gf.c_2 function2, Gf.a_2 actionCallback) {
        this.unitUseCase = testUnitLoader;
        this.courseId = i;
        this.resultCallback = function2;
        this.startCallback = actionCallback;
        kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SenderProvider(1, this));
    }

    /**
     * totalTime is the elapsed clock minus startedAt, clamped at 0. For example, elapsed 100 and
     * startedAt 130 give 0 instead of -30.
     */
    public final UnitUpdateJson buildUpdate(int unitId, int startedAt) {
        UnitUpdateJson json = new UnitUpdateJson();
        json.unitId = unitId;
        json.courseId = this.courseId;
        int now = HtmlEntities.nowSeconds();
        int elapsed = AttachmentUtils.getElapsedSeconds() - startedAt;
        int finalElapsed = elapsed < 0 ? 0 : elapsed;
        json.time = now;
        json.totalTime = (long) finalElapsed;
        return json;
    }

    /**
     * Fires the start callback first, then sends this single update as a one-element list through
     * the repository chain. Results reach the callbacks on the main thread.
     */
    public final void upload(UnitUpdateJson json) {
        this.startCallback.g();
        List updates = CoreUtilsKt.listOf(json);

        TestUnitLoader useCase = this.unitUseCase;
        useCase.getClass();
        TestRepository repo = useCase.coursesRepository2;
        repo.getClass();

        UnitRepository db = repo.courseDb;
        db.getClass();

        Iterable iterable = (Iterable) updates;
        ArrayList ids = new ArrayList(uf.n_2.U(iterable));

        for (Object obj : iterable) {
            QuestionItem item = (QuestionItem) obj;
            ids.add(Integer.valueOf(item.getId()));
        }

        ListActionFunction callable1 = new ListActionFunction(db, ids, updates, 4);
        AppSchedulers value = (AppSchedulers) ((tf.e_2) new KoinProvider(19).koinLazy).getValue();

        CallbackDispatcher callback = new CallbackDispatcher(28, callable1);
        Be.l_2 executeCall = new CallableObservable(1, callback);
        DefaultSchedulers schedulers = (DefaultSchedulers) value;
        // The first scheduler pair uses the app-wide serial background scheduler; the next pair
        // uses the repository's own.
        Be.l_2 step = executeCall.q(schedulers.getBackgroundSerial());
        step = step.n(schedulers.getBackgroundSerial());

        schedulers = (DefaultSchedulers) repo.schedulers;
        step = step.q(schedulers.getBackgroundSerial());
        step = step.n(schedulers.getBackgroundSerial());

        // The error handler and the consumer receive the same updates list that was written to the
        // database.
        step = step.f(new ViewedUpdatesErrorHandler(repo, updates, 0));
        step = step.f(new RepositoryConsumer(repo, 12, updates));

        FileAttachmentTask chainLoad = new FileAttachmentTask(repo, 17, updates);
        Be.l_2 chainUsed = new io.reactivex.rxjava3.internal.operators.observable.K(step, chainLoad, 1);

        step = chainUsed.f(new MultiRoleHandler(28, repo));
        step = step.n(schedulers.getMainThread());

        Fe.f_2 function = ResponseMapper.unitUpdatesMapper;
        Be.l_2 mapStep = step.l(function);
        // FLATTENER wraps the values of the mapped response map in a ResultWrapper.
        function = ReportMerger.FLATTENER;

        mapStep = mapStep.l(function);
        Be.l_2 effectStep = mapStep.f(new UpdateResultConsumer(this, 14, json));

        // Both callbacks get this sender and the json, so each outcome is tied to the update being
        // sent.
        CompositeCallback nextCallback = new CompositeCallback(this, 8, json);
        MultiDispatcher errorCallback = new MultiDispatcher(this, 16, json);
        ye.c_2 completeAction = io.reactivex.rxjava3.internal.functions.b_2.c;
        effectStep.a(new Ie.f_2(nextCallback, errorCallback, completeAction));
    }

    @Override
    public final uh.a_2 getKoin() {
        return I6.a_2.D(this);
    }
}
