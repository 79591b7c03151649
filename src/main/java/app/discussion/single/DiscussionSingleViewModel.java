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

import app.html.ResultWrapper;
import app.rx3.RxStream;
import com.ixnolor.android.core.application.ui.discussions.discussion_single.DiscussionPostsSort;
import discussions.post.list.DiscussionItem;
import discussions.post.list.PostItemData;
import io.reactivex.rxjava3.core.Observable;
import java.util.List;
import kotlin.Unit;
import kotlin.Pair;
import app.discussions.DiscussionListViewModel;
import com.ixnolor.android.core.application.ui.discussions.discussion_single.list_components.ViewModelType;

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

    /**
     * Wires the screen's streams to this view model's actions. refreshRequests carry RefreshParams
     * (kind 4 takes a pending reload, kind 8 stores them and the sort) and load the list through
     * loadPostsTask; selections carry liked posts (kind 9); refreshes and retries load the list
     * again with the stored params; addPostClicks open a reply to the topic's first post and
     * replyClicks one to the tapped post (kind 2); sheetRequests carry the post whose sheet opens
     * (kind 3 stores it; an empty value clears it and opens nothing).
     */
    public final DiscussionSingleOutput start(RxStream refreshRequests, RxStream selections, RxStream refreshes, RxStream retries,
            RxStream addPostClicks, RxStream replyClicks, RxStream sheetRequests) {
        // The edit and reply screens hand back the post they saved: the list reloads once this
        // screen shows again (kind 0). A handed result takes its listener, so each start listens anew.
        router.registerCallback(KEY_DEFAULT, new DiscussionSingleAction(this, 0));
        // A saved reply also changes the topic's reply count, which the discussion list shows.
        DiscussionSingleAction replied = new DiscussionSingleAction(this, 0);
        router.registerCallback(KEY_ALTERNATE, it -> {
            topicChanged();
            return (Unit) replied.invoke(it);
        });
        DiscussionSingleAction prepare = new DiscussionSingleAction(this, 4);
        DiscussionSingleAction open = new DiscussionSingleAction(this, 2);
        Observable<List> posts = ((Observable<List>) loadPostsTask.bindTrigger(refreshRequests.map(prepare).doOnNext(new DiscussionSingleAction(this, 8))))
                .doOnNext(list -> this.posts = list);
        Observable<Object> selectionResults = selections.flatMap(new DiscussionSingleAction(this, 9)).asFlow();
        // A refresh (the list's end reached) loads only while no list is shown: the topic comes with all its
        // replies, and a load then would stop a reload under way or, with the reload that a reply or a sort
        // left in the stored params, scroll the list back to the top.
        Observable<Object> refreshResults = Observable.merge(refreshes.asFlow().filter(it -> ((List) this.posts).isEmpty()), retries.asFlow())
                .doOnNext(it -> loadPostsTask.requests.onNext(prepare.invoke(state.refreshParams)));
        // A finished delete clears the selection and reloads the list once; a deleted topic goes
        // back to the discussion list, which reloads (its tagDiscussionListRefresh callback).
        Observable<Object> actionResults = ((Observable<Object>) loadPostTask.resultStream).doOnNext(it -> {
            new DiscussionSingleAction(this, 13).invoke(Unit.INSTANCE);
            Pair result = (Pair) it;
            if ((Boolean) result.getFirst() && ((PostItemData) result.getSecond()).viewType == ViewModelType.MAIN_TOPIC) {
                router.restoreScreenState(Unit.INSTANCE, DiscussionListViewModel.tagDiscussionListRefresh);
                router.goBack();
                return;
            }
            if ((Boolean) result.getFirst()) {
                topicChanged();
            }
            reloadPending = true;
            loadPostsTask.requests.onNext(prepare.invoke(state.refreshParams));
        });
        Observable<ProfileFlags> header = ((Observable<Object>) (Observable) useCase.usersRepository.syncUserWithFollowersAndFollowing(false))
                .map(profile -> (ProfileFlags) DiscussionSingleMapper.PROFILE_STATE.apply(profile))
                // Without a stored profile the header keeps its first value (no flags).
                .onErrorComplete();
        Observable<Object> newPostResults = addPostClicks.asFlow()
                .map(it -> new DiscussionSingleAction(this, 14).invoke(Unit.INSTANCE))
                .filter(wrapper -> ((ResultWrapper) wrapper).value != null)
                .doOnNext(wrapper -> open.invoke(((DiscussionItem) ((ResultWrapper) wrapper).value).data));
        Observable<Object> replies = replyClicks.asFlow().doOnNext(open::invoke);
        DiscussionSingleAction select = new DiscussionSingleAction(this, 3);
        Observable<Object> sheetEvents = ((Observable<Object>) sheetRequests.asFlow()).doOnNext(select::invoke)
                .filter(wrapper -> ((ResultWrapper) wrapper).value != null);
        return new DiscussionSingleOutput(posts, selectionResults, refreshResults, actionResults, header, (Observable<DiscussionPostsSort>) sortSubject,
                Observable.merge(newPostResults, replies), sheetEvents, loadPostsTask.loadingStream, loadPostsTask.errorStream);
    }

    /**
     * A reply saved or deleted: the discussion list reloads the stored topics (which this screen's
     * reload of the topic updates) and flashes this one once it shows again (its tagDiscussionList
     * callback, which a new topic reaches from the edit screen).
     */
    private void topicChanged() {
        router.restoreScreenState(state.discussion.id, DiscussionListViewModel.tagDiscussionList);
    }

    /** The sheet's reply action: opens a reply to the selected post (kind 2). */
    public final void onNewPostSelected() {
        PostItemData post = state.postToEditOrDelete;
        if (post != null) {
            new DiscussionSingleAction(this, 2).invoke(post);
        }
    }

    /** The sheet's edit action: kind 6 pairs the selected post with the topic id, kind 12 opens the edit screen. */
    public final void onShareSelected() {
        if (state.postToEditOrDelete != null) {
            new DiscussionSingleAction(this, 12).invoke(new DiscussionSingleAction(this, 6).invoke(Unit.INSTANCE));
        }
    }

    /** The sheet's delete action: deletes the selected post through loadPostTask (kind 11); actionResults then reloads. */
    public final void onCopyLinkSelected() {
        PostItemData post = state.postToEditOrDelete;
        if (post != null) {
            loadPostTask.requests.onNext(post);
        }
    }
}
