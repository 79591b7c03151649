package app.discussions;

import app.fragments.BaseViewModel;

import app.courselist.KoinProvider;

import app.device2.ServiceRegistry;
import app.feedback2.InstabugReporter;

import app.discussion.single.DiscussionSingleViewModel;

import app.lists.ListViewModel;

import app.dispatch4.ScreenCache;

import app.threading.AppSchedulers;

import app.flags2.SettingsProvider;
import settings.AppSettingsStore;

import app.mapping.DiscussionsProvider;

import com.ixnolor.android.core.application.app.settings.DiscussionListSort;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.List;

import kotlin.Lazy;
import kotlin.collections.EmptyList;

public final class DiscussionListViewModel extends BaseViewModel {
    public static final String tagDiscussionList;
    public static final String tagDiscussionListRefresh;
    public int loadCount;
    public final AppSchedulers schedulers;
    public final ScreenCache router;
    public final SettingsProvider settingsManager;
    public final DiscussionsProvider useCase;
    public final State state;
    public List items;
    public final BehaviorSubject sortSubject;

    static {
        kotlin.reflect.KClass listClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DiscussionListViewModel.class);
        kotlin.reflect.KClass singleClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DiscussionSingleViewModel.class);
        // Each tag joins the string forms of two class references; the refresh tag pairs this
        // class with ListViewModel.
        tagDiscussionList = "" + listClass + singleClass;
        kotlin.reflect.KClass listClass2 = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DiscussionListViewModel.class);
        kotlin.reflect.KClass otherListClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ListViewModel.class);
        tagDiscussionListRefresh = "" + listClass2 + otherListClass;
    }

    public DiscussionListViewModel(ServiceRegistry crashLog, AppSchedulers schedulers, ScreenCache router, SettingsProvider settingsManager, DiscussionsProvider useCase) {
        this.schedulers = schedulers;
        this.router = router;
        this.settingsManager = settingsManager;
        this.useCase = useCase;
        // The sort is read once here; the refresh params and the sort subject both start from this
        // same value.
        DiscussionListSort sort = ((AppSettingsStore) ((Lazy) new KoinProvider(14).koinLazy).getValue()).getDiscussionListSort();
        // The RefreshParams constructor leaves these fields unset, so all four are assigned
        // explicitly.
        RefreshParams refreshParams = new RefreshParams(false, false);
        refreshParams.reload = false;
        refreshParams.triggeredByUser = false;
        refreshParams.sort = sort;
        refreshParams.discussionIdToFlash = null;
        State state = new State();
        state.sortMenuOpen = false;
        state.refreshParams = refreshParams;
        state.isAfterDelete = false;
        state.discussionIdToFlash = null;
        this.state = state;
        // Items start empty, so the first kind 0 refresh in ListActionFunction goes to the
        // repository even without reload.
        this.items = EmptyList.INSTANCE;
        // BehaviorSubject replays this sort to each new subscriber until another value is pushed.
        this.sortSubject = BehaviorSubject.createDefault(sort);
        ((InstabugReporter) crashLog).logInfo("SCREEN: Discussion list");
    }

    /**
     * A retry on the list's error view reloads the list in full (the fragment's refresh stream
     * asks for a forced reload), so the time of the last full reload advances as it does for the
     * screen's own forced reloads.
     */
    public final void onEmptyViewActionClicked() {
        this.loadCount = (int) com.instabug.library.util.TimeUtils.currentTimeSeconds();
    }

    /**
     * The first page for the screen's first load request: the discussions held locally, read once
     * and handed to the main thread, so the fragment can scroll to the top when they are shown.
     */
    public final app.rx3.RxStream loadFirstPage(Object params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "params");
        app.threading.DefaultSchedulerProvider provider = (app.threading.DefaultSchedulerProvider) this.schedulers;
        return new app.rx3.RxStream(this.useCase.discussionsRepository.loadDiscussions().take(1).observeOn(provider.getMainThread()));
    }
}
