/*
 * Holds the scheduler, server API and discussion database references for the discussion features
 * and loads stored discussions as an Observable. Each subscription to loadDiscussions runs the
 * database read on the background serial scheduler and delivers on that same scheduler. Each
 * emission then passes through the discussion list mapper.
 */
package app.courses.testing;

import app.domain.MessageRepository;
import app.realm.LogContext;
import kotlin.jvm.internal.Intrinsics;
import app.jobs.TaskDispatcher;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;
import app.discussions.DiscussionSortMapper;
import io.reactivex.rxjava3.core.Observable;
import app.threading.AppSchedulers;
import app.threading.DefaultSchedulerProvider;

public final class DiscussionsRepository {
    public final LogContext dbDiscussions;
    /** dbDiscussions under the name the discussion save (app.compat.CompositeCallback type 2) reads. */
    public final LogContext discussionsDao;
    public final AppSchedulers schedulers;
    public final MessageRepository serverApi;
    /** The same API under the name the discussion screens read. */
    public final MessageRepository serverAPI;

    /**
     * Rejects any null argument before storing anything; each alias field receives the same object
     * as its twin, so the pairs never differ.
     */
    public DiscussionsRepository(AppSchedulers schedulers, MessageRepository serverAPI, LogContext dbDiscussions) {
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(serverAPI, "serverAPI");
        Intrinsics.checkNotNullParameter(dbDiscussions, "dbDiscussions");
        this.schedulers = schedulers;
        this.serverApi = serverAPI;
        this.serverAPI = serverAPI;
        this.dbDiscussions = dbDiscussions;
        this.discussionsDao = dbDiscussions;
    }

    public final Observable loadDiscussions() {
        LogContext logContext = this.dbDiscussions;
        logContext.getClass();
        TaskDispatcher discussionsLoader = new TaskDispatcher(logContext, 14, null);
        // ObservableCreate reruns the loader for every subscriber, so each subscription reads the
        // database again.
        Observable observable = new ObservableCreate(discussionsLoader);
        DefaultSchedulerProvider schedulerProvider = (DefaultSchedulerProvider) this.schedulers;
        return observable.subscribeOn(schedulerProvider.getBackgroundSerial()).observeOn(schedulerProvider.getBackgroundSerial()).map(DiscussionSortMapper.DISCUSSION_LIST_MAPPER);
    }
}
