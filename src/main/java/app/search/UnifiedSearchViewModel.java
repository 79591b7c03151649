package app.search;

import app.device2.ServiceRegistry;
import app.dispatch4.ScreenCache;
import app.feedback2.InstabugReporter;
import app.fragments.BaseViewModel;
import app.fragments.LongRunningTask;
import app.mapping.CourseSearchController;
import app.mapping.UnitLoader;
import app.threading.AppSchedulers;


import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Unified search state. Five tasks are created in the constructor, each with its own SearchActionHandler
 * index, 0 to 4. Keep each index paired with its field.
 */
public final class UnifiedSearchViewModel extends BaseViewModel {
    public final ScreenCache router;
    public final AppSchedulers schedulers;
    public final UnitLoader unitListUseCase;
    public final CourseSearchController useCase;
    public final app.fragments.LongRunningTask searchTask;
    public final app.fragments.LongRunningTask refreshTask;
    public final app.fragments.LongRunningTask openCourseTask;
    public final app.fragments.LongRunningTask openUnitTask;
    public final app.fragments.LongRunningTask openFileTask;
    public List items;
    public CourseAndUnitResults searchResults;
    public final SearchQueryState resultAdapter;

    public UnifiedSearchViewModel(ServiceRegistry serviceRegistry, ScreenCache screenCache, AppSchedulers appSchedulers, UnitLoader unitLoader, CourseSearchController courseSearchController) {
        // All parameters are checked before any field is set, so a null argument throws before any
        // task starts.
        Intrinsics.checkNotNullParameter(serviceRegistry, "crashLog");
        Intrinsics.checkNotNullParameter(screenCache, "router");
        Intrinsics.checkNotNullParameter(appSchedulers, "schedulers");
        Intrinsics.checkNotNullParameter(unitLoader, "unitListUseCase");
        Intrinsics.checkNotNullParameter(courseSearchController, "useCase");
        this.router = screenCache;
        this.schedulers = appSchedulers;
        this.unitListUseCase = unitLoader;
        this.useCase = courseSearchController;
        this.resultAdapter = new SearchQueryState();
        // Search and refresh are started with SWITCH_MAP. Opening a course, unit or file uses
        // FLAT_MAP. Changing a mode changes how overlapping requests of that task are handled.
        BaseViewModel.LongRunningTask.Mode mode = BaseViewModel.LongRunningTask.Mode.SWITCH_MAP;
        this.searchTask = startTask(mode, new SearchActionHandler(this, 0));
        this.resultAdapter.results = app.util2.CoreUtils.observeDefault(this.searchTask.resultStream);
        this.refreshTask = startTask(mode, new SearchActionHandler(this, 1));
        SearchActionHandler loginFragment = new SearchActionHandler(this, 2);
        BaseViewModel.LongRunningTask.Mode mode2 = BaseViewModel.LongRunningTask.Mode.FLAT_MAP;
        this.openCourseTask = startTask(mode2, loginFragment);
        this.openUnitTask = startTask(mode2, new SearchActionHandler(this, 3));
        this.openFileTask = startTask(mode2, new SearchActionHandler(this, 4));
        ((InstabugReporter) serviceRegistry).logInfo("SCREEN: Unified search");
    }

    public final SearchQueryState getSearchQuery() {
        return this.resultAdapter;
    }

    /** The query the bar is set back to on resume: the last one searched. */
    public final SearchQueryState getInitialSearchQuery() {
        return this.resultAdapter;
    }

    public final SearchQueryState getState() {
        return this.resultAdapter;
    }
    /**
     * Wires the screen's streams to the tasks: each query searches courses and units (searchTask)
     * and shared files (refreshTask); a removed recent search is deleted (openCourseTask), a clear
     * deletes them all (openUnitTask); the recent searches load at once and again after each
     * delete and each query stored as a recent search (the use case's searchHelper) (openFileTask). Items to open pass through as they are.
     */
    public final Output bind(app.rx3.RxStream openRequests, app.rx3.RxStream queries, app.rx3.RxStream removeClicks, app.rx3.RxStream clearClicks) {
        app.rx3.RxStream params = queries.map(query -> new RefreshParams((String) query, com.ixnolor.android.core.application.ui.unified_search.ServerRefresh.NONE));
        app.rx3.RxStream coursesAndUnits = app.util2.CoreUtils.observeDefault(this.searchTask.bindTrigger(params));
        app.rx3.RxStream files = app.util2.CoreUtils.observeDefault(this.refreshTask.bindTrigger(params));
        io.reactivex.rxjava3.core.Observable deleted = this.openCourseTask.bindTrigger(removeClicks).share();
        io.reactivex.rxjava3.core.Observable deletedAll = this.openUnitTask.bindTrigger(clearClicks).share();
        io.reactivex.rxjava3.core.Observable reloads = io.reactivex.rxjava3.core.Observable.merge(deleted, deletedAll, this.useCase.searchHelper).map(any -> kotlin.Unit.INSTANCE).startWithItem(kotlin.Unit.INSTANCE);
        // The stored queries come as texts; the list shows each as a recent-search row.
        io.reactivex.rxjava3.core.Observable recent = this.openFileTask.bindTrigger(new app.rx3.RxStream(reloads)).map(texts -> {
            java.util.List<search.item.RecentSearchListItem> items = new java.util.ArrayList<>();
            for (Object text : (List) texts) {
                items.add(new search.item.RecentSearchListItem((String) text));
            }
            return items;
        }).replay(1).autoConnect(0);
        io.reactivex.rxjava3.core.Observable loading = io.reactivex.rxjava3.core.Observable.combineLatest(this.searchTask.loadingStream.asFlow(), this.refreshTask.loadingStream.asFlow(), (a, b) -> (Boolean) a || (Boolean) b);
        return new Output(coursesAndUnits, this.searchTask.errorStream, this.searchTask.loadingStream, files, this.refreshTask.errorStream, this.refreshTask.loadingStream,
                app.util2.CoreUtils.observeDefault(recent), app.util2.CoreUtils.observeDefault(deleted), app.util2.CoreUtils.observeDefault(deletedAll), openRequests, app.util2.CoreUtils.observeDefault(loading));
    }

    /** Ends the triggers that bind subscribed (the screen's view streams): each task holds them until the next bind. */
    public final void unbind() {
        for (app.fragments.LongRunningTask task : new app.fragments.LongRunningTask[]{searchTask, refreshTask, openCourseTask, openUnitTask, openFileTask}) {
            task.triggerDisposables.clear();
        }
    }
}
