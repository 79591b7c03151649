/*
 * Runs one of fifteen view-model callbacks chosen by kind. invoke switches on the number fixed at
 * construction, so each instance always does the same job, and any kind outside 0 to 13 falls to
 * the default branch. The branches share the view model's state, subjects, router and repository,
 * so a change made by one is seen by the others: the selection in state.postToEditOrDelete is one
 * example, and the reloadPending flag is another. Most branches cast argument to the type they
 * expect, so a wrong type throws ClassCastException, and a null argument fails the not-null check
 * before any work.
 */
package app.discussion.single;

import app.courselist.ViewCallback;

import app.dispatch2.MultiRoleHandler;

import com.ixnolor.android.core.application.ui.NavigationScreens;
import com.ixnolor.android.core.application.ui.discussions.discussion_single.DiscussionPostsSort;
import com.ixnolor.android.core.application.ui.discussions.discussion_single.list_components.ViewModelType;

import app.discussion2.BooleanResultMapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import discussions.post.list.DiscussionItem;
import discussions.post.list.PostItemData;

import app.coroutine.CoroutineAction;

import discussion.DiscussionTopic;

import app.jobs.TaskDispatcher;

import app.compat.CompositeCallback;

import app.courses.testing.ActionModeCallback;
import app.courses.testing.ResponseMapper;
import app.courses.testing.DiscussionsRepository;

import app.realm.LogContext;

import app.ui.player.ActionRunner;


import java.util.List;

import kotlin.collections.EmptyList;

import app.util2.CoreUtils;

import app.threading.DefaultSchedulerProvider;

import app.domain.FlaggedRequest;
import app.domain.IndexedRequest;
import app.domain.MessageRepository;

import kotlin.Pair;
import kotlin.Unit;

import app.html.ResultWrapper;

import app.navigation.ScreenRequest;


import app.attachments.FileAttachmentTask;

import app.flags.FlagAction;

// One callback of the view model per kind.
public final class DiscussionSingleAction implements Function1 {
    /**
     * Selects the branch in invoke and never changes, so the view model creates one instance per
     * callback it needs.
     */
    public final int kind;
    public final DiscussionSingleViewModel viewModel;

    public DiscussionSingleAction(DiscussionSingleViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(argument, "it");
                boolean isInteger = argument instanceof Integer;
                Unit unit = Unit.INSTANCE;
                // Any non-null value is accepted, but only an Integer marks a pending reload and
                // signals deleteSubject; the next kind 4 call turns that flag into a full reload.
                // Unit is returned either way.
                if (isInteger) {
                    DiscussionSingleViewModel viewModel = this.viewModel;
                    viewModel.reloadPending = true;
                    viewModel.deleteSubject.onNext(unit);
                }
                return unit;
            }
            case 1:
                Intrinsics.checkNotNullParameter(argument, "it");
                // Only Integer results reach editSubject; as a BehaviorSubject it replays the last
                // one to later subscribers.
                if (argument instanceof Integer) {
                    viewModel.editSubject.onNext(argument);
                }
                return Unit.INSTANCE;
            case 2:
            {
                PostItemData post = (PostItemData) argument;
                Intrinsics.checkNotNullParameter(post, "post");
                DiscussionSingleViewModel viewModel = this.viewModel;
                DiscussionTopic topic = viewModel.state.discussion;
                // Before the topic is loaded, discussion is null and the tap does nothing instead
                // of opening the comment screen.
                if (topic != null) {
                    ScreenRequest request = new ScreenRequest(NavigationScreens.Ids.DISCUSSION_COMMENT, new ActionRunner(topic, 3, post));
                    viewModel.router.navigateTo(request);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ResultWrapper wrapper = (ResultWrapper) argument;
                Intrinsics.checkNotNullParameter(wrapper, "it");
                // The wrapped value may be null, which clears the selection; a non-null value that
                // is not a PostItemData throws here.
                viewModel.state.postToEditOrDelete = (PostItemData) wrapper.value;
                return Unit.INSTANCE;
            }
            case 4: {
                RefreshParams params = (RefreshParams) argument;
                Intrinsics.checkNotNullParameter(params, "params");
                boolean reload;
                // Merges the request's own reload flag with the view model's one-shot
                // reloadPending, and the flag is consumed only on this path. With params.reload
                // false and reloadPending true, reload becomes true and reloadPending becomes
                // false. With params.reload already true, the pending flag stays set for a later
                // request.
                if (!params.reload) {
                    DiscussionSingleViewModel viewModel = this.viewModel;
                    boolean wasReloadPending = viewModel.reloadPending;
                    reload = false;
                    viewModel.reloadPending = false;
                    if (wasReloadPending) {
                        reload = true;
                    }
                } else {
                    reload = true;
                }
                // The same params object is changed and returned, so later stages see the merged
                // flag, and so does state.refreshParams once kind 8 stores it.
                params.reload = reload;
                return params;
            }
            case 5:
                Intrinsics.checkNotNullParameter((Unit) argument, "it");
                // RxJava streams reject null, so the selection, which may be null, travels inside
                // the wrapper.
                return new ResultWrapper(viewModel.state.postToEditOrDelete);
            case 6: {
                Intrinsics.checkNotNullParameter((Unit) argument, "it");
                DiscussionSingleState state;
                DiscussionTopic topic;
                // Pairs the selection with the topic id, or with null when no topic is loaded;
                // kind 12 later requires both to be non-null.
                return new Pair((state = viewModel.state).postToEditOrDelete, (topic = state.discussion) != null ? Integer.valueOf(topic.id) : null);
            }
            case 7: {
                Intrinsics.checkNotNullParameter((Pair) argument, "it");
                // Any Pair only triggers replySubject; its contents are not read.
                io.reactivex.rxjava3.subjects.PublishSubject replySubject = viewModel.replySubject;
                Unit unit = Unit.INSTANCE;
                replySubject.onNext(unit);
                return unit;
            }
            case 8: {
                RefreshParams params = (RefreshParams) argument;
                Intrinsics.checkNotNullParameter(params, "it");
                DiscussionSingleViewModel viewModel = this.viewModel;
                DiscussionSingleState state = viewModel.state;
                state.getClass();
                // Stores the request before reading its sort back, so sortSubject replays the sort
                // of the latest request to new subscribers.
                state.refreshParams = params;
                DiscussionPostsSort sort = viewModel.state.refreshParams.sort;
                viewModel.sortSubject.onNext(sort);
                return Unit.INSTANCE;
            }
            case 9: {
                DiscussionItem item = (DiscussionItem) argument;
                Intrinsics.checkNotNullParameter(item, "post");
                DiscussionSingleViewModel viewModel = this.viewModel;
                PostItemData post = item.post;
                int id = post.id;
                boolean pinned = post.pinned;
                DiscussionsRepository repository = viewModel.useCase.repository;
                MessageRepository messages = repository.serverAPI;
                messages.getClass();
                // The request is built from the post's id and its current pinned flag, and
                // ActionModeCallback gets the same id, repository and flag for the follow-up step.
                io.reactivex.rxjava3.core.Observable observable = MessageRepository.queryFolder(messages, new FlaggedRequest(id, pinned)).flatMap(new ActionModeCallback(id, repository, pinned));
                FileAttachmentTask attachmentTask = new FileAttachmentTask(post, 5, item);
                // FileAttachmentTask sees each result as it passes, then observeWithHandler joins
                // the stream with CoroutineAction; both are given the same post and item.
                return CoreUtils.observeWithHandler(observable.doOnNext(attachmentTask), new CoroutineAction(post, 9, item));
            }
            case 10: {
                RefreshParams params = (RefreshParams) argument;
                Intrinsics.checkNotNullParameter(params, "params");
                DiscussionSingleViewModel viewModel = this.viewModel;
                boolean isEmpty = ((List) viewModel.posts).isEmpty();
                boolean reload = params.reload;
                io.reactivex.rxjava3.core.Observable loaded;
                // Reuses the posts already shown when no reload is asked and the list is
                // non-empty; every other case loads. Example: on first open, with posts empty and
                // reload false, only the dbDiscussions stream is read; a request with reload true
                // concatenates that stream with the server query.
                if (!reload && !isEmpty) {
                    loaded = io.reactivex.rxjava3.core.Observable.just(viewModel.posts);
                } else {
                    DiscussionTopic topic = viewModel.state.discussion;
                    if (topic == null) {
                        // With no topic yet, an empty list is returned directly, so the takeLast,
                        // the scheduler hops and the MultiRoleHandler mapping below are skipped.
                        return io.reactivex.rxjava3.core.Observable.just(EmptyList.INSTANCE);
                    }
                    DiscussionsRepository repository = viewModel.useCase.repository;
                    MessageRepository messages = repository.serverAPI;
                    messages.getClass();
                    int topicId;
                    io.reactivex.rxjava3.core.Observable queried = MessageRepository.queryFolder(messages, new IndexedRequest(topicId = topic.id, 0));
                    DefaultSchedulerProvider repositorySchedulers = (DefaultSchedulerProvider) repository.schedulers;
                    // Subscription and delivery both use the repository's background serial
                    // scheduler, the same one the dbDiscussions read below uses.
                    io.reactivex.rxjava3.core.Observable folder = queried.subscribeOn(repositorySchedulers.getBackgroundSerial()).observeOn(repositorySchedulers.getBackgroundSerial()).map(new CompositeCallback(2, repository));
                    ResponseMapper mapper = new ResponseMapper(27);
                    // Failures of the server query are handled by ResponseMapper(27) instead of
                    // ending the stream.
                    io.reactivex.rxjava3.core.Observable mappedFolder = folder.onErrorResumeNext(mapper);
                    Integer topicIdBoxed = topicId;
                    LogContext logContext = repository.dbDiscussions;
                    logContext.getClass();
                    TaskDispatcher dispatcher = new TaskDispatcher(logContext, 14, topicIdBoxed);
                    // dbDiscussions is read for the topic id through TaskDispatcher, and
                    // ViewCallback also receives the server stream.
                    io.reactivex.rxjava3.core.Observable dbItems = io.reactivex.rxjava3.core.Observable.create(dispatcher).subscribeOn(repositorySchedulers.getBackgroundSerial()).observeOn(repositorySchedulers.getBackgroundSerial()).flatMap(new ViewCallback(29, mappedFolder));
                    // On reload, concat subscribes to the server stream only after the
                    // dbDiscussions stream completes, so the stored list arrives first and the
                    // server's comes after it. FlagAction then handles each list with the view
                    // model.
                    loaded = (reload ? io.reactivex.rxjava3.core.Observable.concat(dbItems, mappedFolder) : dbItems).flatMap(new FlagAction(12, viewModel));
                }
                // The extra takeLast(1) stage (only the last list) applies only to refreshes triggered by a reply or a delete.
                io.reactivex.rxjava3.core.Observable filtered = params.triggeredByReplyId != null || params.triggeredByDelete != null ? loaded.takeLast(1) : loaded;
                DefaultSchedulerProvider schedulers = (DefaultSchedulerProvider) viewModel.schedulers;
                // Each list is mapped with the request's params on the cached I/O scheduler, then
                // delivered on the main thread.
                return filtered.observeOn(schedulers.getIoCached()).map(new MultiRoleHandler(11, params)).observeOn(schedulers.getMainThread());
            }
            case 11: {
                PostItemData post = (PostItemData) argument;
                Intrinsics.checkNotNullParameter(post, "discussionPost");
                ViewModelType type = ViewModelType.MAIN_TOPIC;
                ViewModelType viewType = post.viewType;
                int id = post.id;
                DiscussionSingleViewModel viewModel = this.viewModel;
                io.reactivex.rxjava3.core.Observable flagged;
                // The main topic and replies use different request indexes (3 and 2) and different
                // result mappers. When the first value is true and the post is MAIN_TOPIC, the
                // view model leaves the screen.
                if (viewType == type) {
                    MessageRepository messages = viewModel.useCase.repository.serverAPI;
                    messages.getClass();
                    flagged = MessageRepository.queryFolder(messages, new IndexedRequest(id, 3)).map(ResponseMapper.successFlagAltMapper);
                } else {
                    MessageRepository messages = viewModel.useCase.repository.serverAPI;
                    messages.getClass();
                    flagged = MessageRepository.queryFolder(messages, new IndexedRequest(id, 2)).map(ResponseMapper.successFlagMapper);
                }
                DiscussionSingleMapper errorToFalse = DiscussionSingleMapper.ERROR_TO_FALSE;
                // Any failure becomes false instead of an error. BooleanResultMapper then pairs
                // the result with the post, and the view model's actionResults reads that as a
                // Pair of a Boolean and the post.
                return flagged.onErrorReturn(errorToFalse).map(new BooleanResultMapper(post, 1));
            }
            case 12: {
                Pair info = (Pair) argument;
                Intrinsics.checkNotNullParameter(info, "it");
                PostItemData post = (PostItemData) info.getFirst();
                Integer topicId = (Integer) info.getSecond();
                DiscussionSingleViewModel viewModel = this.viewModel;
                // Both checks throw when the selection or the topic id is null, so the pair from
                // kind 6 must carry both.
                Intrinsics.checkNotNull(post);
                Intrinsics.checkNotNull(topicId);
                int intValue = topicId;
                ScreenRequest request = new ScreenRequest(NavigationScreens.Ids.DISCUSSION_EDIT, new DiscussionSingleTask(post, intValue, 5));
                viewModel.router.navigateTo(request);
                return Unit.INSTANCE;
            }
            case 13:
                Intrinsics.checkNotNullParameter((Unit) argument, "it");
                // Clears the selection once a delete finishes, so the sheet's actions no longer
                // act on that post.
                viewModel.state.postToEditOrDelete = null;
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((Unit) argument, "it");
                // Wraps the first shown post, or null when the list is empty; start drops a null
                // wrapper, so an add-post tap with no posts opens nothing.
                return new ResultWrapper(kotlin.collections.CollectionsKt.firstOrNull((List) viewModel.posts));
        }
    }
}
