package app.discussion.single;


import kotlin.jvm.internal.Intrinsics;


import app.discussion2.DiscussionEditViewModel;

import app.discussion.DiscussionReplyViewModel;

import app.fragments.BaseViewModel;
import app.fragments.LongRunningTask;

import app.device2.ServiceRegistry;

import app.threading.AppSchedulers;

import app.dispatch4.ScreenCache;

import app.mapping.DiscussionsProvider;

import kotlin.collections.EmptyList;

/**
 * posts must always hold a List, because the actions cast it to List when loading and reading.
 */
public final class DiscussionSingleViewModel extends BaseViewModel {
    public static final String KEY_DEFAULT;
    public static final String KEY_ALTERNATE;
    public boolean reloadPending;
    public final ServiceRegistry crashLog;
    public final AppSchedulers schedulers;
    public final ScreenCache router;
    public final DiscussionsProvider useCase;
    public final DiscussionSingleState state;
    public Object posts;
    public final io.reactivex.rxjava3.subjects.BehaviorSubject sortSubject;
    public final io.reactivex.rxjava3.subjects.PublishSubject replySubject;
    public final io.reactivex.rxjava3.subjects.PublishSubject deleteSubject;
    public final io.reactivex.rxjava3.subjects.BehaviorSubject editSubject;
    public final app.fragments.LongRunningTask loadPostsTask;
    public final app.fragments.LongRunningTask loadPostTask;

    static {
        kotlin.reflect.KClass singleClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DiscussionSingleViewModel.class);
        kotlin.reflect.KClass editClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DiscussionEditViewModel.class);
        // Each key joins the results for a pair of classes: this view model with the edit view
        // model, and with the reply view model.
        KEY_DEFAULT = "" + singleClass + editClass;
        kotlin.reflect.KClass singleClass2 = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DiscussionSingleViewModel.class);
        kotlin.reflect.KClass replyClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DiscussionReplyViewModel.class);
        KEY_ALTERNATE = "" + singleClass2 + replyClass;
    }

    public DiscussionSingleViewModel(ServiceRegistry crashLog, AppSchedulers schedulers, ScreenCache router, DiscussionsProvider useCase) {
        super();
        Intrinsics.checkNotNullParameter(crashLog, "crashLog");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        this.crashLog = crashLog;
        this.schedulers = schedulers;
        this.router = router;
        this.useCase = useCase;
        // Mask 31 replaces every argument with its default, so the null sort becomes Recent.
        RefreshParams params = new RefreshParams(false, false, null, null, 31);
        DiscussionSingleState initialState = new DiscussionSingleState();
        initialState.sortMenuOpen = false;
        initialState.refreshParams = params;
        initialState.discussion = null;
        initialState.postToEditOrDelete = null;
        // Starts true and is never changed here.
        initialState.isFirstAppearance = true;
        initialState.sheet = null;
        this.state = initialState;
        // An empty start forces the first list load to query instead of reusing the cache.
        posts = EmptyList.INSTANCE;
        // Seeded with the initial sort so subscribers get a value before any refresh.
        sortSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(params.sort);
        replySubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
        deleteSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
        editSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.create();
        // The list load runs in SWITCH_MAP mode through kind 10; single-post loads run in FLAT_MAP
        // mode through kind 11.
        loadPostsTask = startTask(BaseViewModel.LongRunningTask.Mode.SWITCH_MAP, new DiscussionSingleAction(this, 10));
        DiscussionSingleAction loadPostAction = new DiscussionSingleAction(this, 11);
        loadPostTask = startTask(BaseViewModel.LongRunningTask.Mode.FLAT_MAP, loadPostAction);
    }
}
