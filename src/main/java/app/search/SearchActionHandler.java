/*
 * Holds the seven one-argument operations that the unified search view model plugs into its
 * streams, picked by kind. Kinds 0 and 1 build the course-and-unit and shared-file searches. Kinds
 * 2 to 4 call the recent-search repository in the UNIFIED context. Kind 5 acts on a tapped list
 * item, and any other kind loads a tapped unit. Both searches follow one pattern: check the query,
 * replay the view model's stored result when the query and refresh mode allow, otherwise clear
 * that store, record the query on resultAdapter, and return a new fetch chain. Each returned
 * search chain ends with a doOnNext callback bound to the view model.
 */
package app.search;

import com.ixnolor.android.core.application.ui.NavigationScreens;
import com.ixnolor.android.core.application.ui.unified_search.ServerRefresh;
import com.ixnolor.android.core.domain.entities.app.RecentSearchContext;

import app.domain.DomainRequest;
import app.domain.MessageRepository;

import app.callbacks.FileDetails;
import app.compat.DispatchHolder;
import app.core.util.SearchTermMapper;
import app.realm.WriteOnMainSource;
import app.realm.RecentSearchQueries;
import app.rx3.RxStream;

import app.tracing.ConfigProvider;
import consumers.SearchCallback;
import app.discussion.single.DiscussionSingleTask;
import app.dispatch3.MultiDispatcher;
import app.attachments.MultiCallback;
import app.attachments.TaggedCallback;
import app.instabug.util.CoreUtilsKt;
import app.dispatch4.ScreenCache;
import app.courses.testing.TestRepository;
import app.courses.testing.DispatchFunction;
import app.courses.testing.RecentSearchesRepository;
import app.courses.testing.ResponseMapper;
import app.dispatch2.MultiRoleHandler;
import rxutils.CoreUtils;
import app.threading.DefaultSchedulerProvider;
import app.screens.ScreenFactory;
import app.attachments.FileAttachmentTask;
import app.html.HtmlEntities;
import usecase.SearchMappers;

import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.List;

// Search actions of the view model, chosen by kind.
public final class SearchActionHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Kinds 0 and 1 take RefreshParams, 2 a recent-search item, 3 and 4 Unit, and 5 plus every
     * other value a SearchListItem.
     */
    public final int kind;
    public final UnifiedSearchViewModel viewModel;

    public SearchActionHandler(UnifiedSearchViewModel unifiedSearchViewModel, int i10) {
        this.kind = i10;
        this.viewModel = unifiedSearchViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                RefreshParams refreshParams = (RefreshParams) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refreshParams, "params");
                // The query passes through HtmlEntities.trim before any check, and every later
                // comparison and stored value uses that result.
                String strTrim = HtmlEntities.trim(refreshParams.query);
                ServerRefresh unifiedSearchViewModel$ServerRefresh = refreshParams.refreshFromServer;
                // Courses are fetched with the server flag only for ALL or COURSES_AND_UNITS;
                // FILES and NONE pass false to fetchCourses.
                boolean z10 = unifiedSearchViewModel$ServerRefresh == ServerRefresh.ALL || unifiedSearchViewModel$ServerRefresh == ServerRefresh.COURSES_AND_UNITS;
                // Under two characters the query is still stored in b_3 and pushed on the c_3
                // subject, but no fetch runs. The result is two empty lists, e.g. "a" gives
                // CourseAndUnitResults([], []), and searchResults is left as it was.
                if (strTrim.length() < 2) {
                    SearchQueryState searchState = this.viewModel.resultAdapter;
                    searchState.b_3 = strTrim;
                    ((io.reactivex.rxjava3.subjects.Subject) searchState.c_3).onNext(strTrim);
                    return io.reactivex.rxjava3.core.Observable.just(new CourseAndUnitResults(kotlin.collections.EmptyList.INSTANCE, kotlin.collections.EmptyList.INSTANCE));
                }
                // This must run before b_3 is overwritten, since it compares against the previous
                // query. Replay needs the same query, enabled false and a stored result.
                if (strTrim.equals((String) this.viewModel.resultAdapter.b_3) && !refreshParams.enabled) {
                    CourseAndUnitResults courseAndUnitResults = this.viewModel.searchResults;
                    if (courseAndUnitResults != null) {
                        SearchQueryState searchState2 = this.viewModel.resultAdapter;
                        searchState2.b_3 = strTrim;
                        ((io.reactivex.rxjava3.subjects.Subject) searchState2.c_3).onNext(strTrim);
                        return io.reactivex.rxjava3.core.Observable.just(courseAndUnitResults);
                    }
                }
                // Cleared before fetching, so if this fetch fails or is still running, a later
                // call with the same query fetches again instead of replaying the previous query's
                // results.
                this.viewModel.searchResults = null;
                SearchQueryState searchState3 = this.viewModel.resultAdapter;
                searchState3.b_3 = strTrim;
                ((io.reactivex.rxjava3.subjects.Subject) searchState3.c_3).onNext(strTrim);
                app.mapping.CourseSearchController useCase = this.viewModel.useCase;
                useCase.getClass();
                // useCase.search gets its own subscription with no-op handlers, and its values
                // never reach the returned stream. With ON_ERROR_MISSING, an error from it goes to
                // RxJavaPlugins' error handler, not to the caller.
                io.reactivex.rxjava3.core.Observable pendingSearch = useCase.search(strTrim);
                io.reactivex.rxjava3.functions.Consumer emptyConsumer = Functions.emptyConsumer();
                io.reactivex.rxjava3.functions.Consumer errorConsumer = Functions.ON_ERROR_MISSING;
                io.reactivex.rxjava3.functions.Action emptyAction = Functions.EMPTY_ACTION;
                pendingSearch.subscribe(emptyConsumer, errorConsumer, emptyAction);
                io.reactivex.rxjava3.core.Observable courses = useCase.coursesRepository.fetchCourses(z10);
                DefaultSchedulerProvider useCaseSchedulers = (DefaultSchedulerProvider) useCase.schedulers;
                // Course fetching, SearchTermMapper and the FileAttachmentTask step all run on the
                // cached IO scheduler, with the trimmed query fed to both steps. The final mapping
                // to CourseAndUnitResults moves to the view model's IO scheduler, and results stay
                // there.
                io.reactivex.rxjava3.core.Observable k10 = courses.subscribeOn(useCaseSchedulers.getIoCached()).observeOn(useCaseSchedulers.getIoCached()).map(new SearchTermMapper(strTrim)).flatMap(new FileAttachmentTask(useCase, 26, strTrim)).observeOn(((DefaultSchedulerProvider) this.viewModel.schedulers).getIo()).map(UnitSearchMapper.COURSE_AND_UNIT_RESULTS);
                SearchCallback searchCallback = new SearchCallback(3, this.viewModel);
                return k10.doOnNext(searchCallback);
            }
            case 1: {
                RefreshParams refreshParams2 = (RefreshParams) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refreshParams2, "params");
                String strTrim2 = HtmlEntities.trim(refreshParams2.query);
                ServerRefresh serverRefresh = refreshParams2.refreshFromServer;
                // Files are searched only for ALL, FILES or NONE. Any other mode, such as
                // COURSES_AND_UNITS, gives an empty list, just as a query under two characters
                // does. Unlike kind 0, the query goes only into field e and no subject is
                // notified.
                if (strTrim2.length() < 2 || (serverRefresh != ServerRefresh.ALL && serverRefresh != ServerRefresh.FILES && serverRefresh != ServerRefresh.NONE)) {
                    SearchQueryState searchState4 = this.viewModel.resultAdapter;
                    searchState4.e = strTrim2;
                    return io.reactivex.rxjava3.core.Observable.just(kotlin.collections.EmptyList.INSTANCE);
                }
                // Same replay rule as kind 0, checked against e before it is overwritten, but
                // replaying viewModel.items.
                if (strTrim2.equals((String) this.viewModel.resultAdapter.e) && !refreshParams2.enabled) {
                    List list = this.viewModel.items;
                    if (list != null) {
                        SearchQueryState searchState5 = this.viewModel.resultAdapter;
                        searchState5.e = strTrim2;
                        return io.reactivex.rxjava3.core.Observable.just(list);
                    }
                }
                // Cleared for the same reason as searchResults in kind 0.
                this.viewModel.items = null;
                SearchQueryState searchState6 = this.viewModel.resultAdapter;
                searchState6.e = strTrim2;
                app.mapping.CourseSearchController courseSearchController = this.viewModel.useCase;
                courseSearchController.getClass();
                io.reactivex.rxjava3.core.Observable pendingSearch2 = courseSearchController.search(strTrim2);
                io.reactivex.rxjava3.functions.Consumer emptyConsumer2 = Functions.emptyConsumer();
                io.reactivex.rxjava3.functions.Consumer errorConsumer2 = Functions.ON_ERROR_MISSING;
                io.reactivex.rxjava3.functions.Action emptyAction2 = Functions.EMPTY_ACTION;
                pendingSearch2.subscribe(emptyConsumer2, errorConsumer2, emptyAction2);
                TestRepository coursesRepository = courseSearchController.coursesRepository;
                coursesRepository.getClass();
                MessageRepository remote = coursesRepository.serverAPI;
                remote.getClass();
                // The trimmed query goes to the remote folder query inside a DomainRequest built
                // with 3, and the response is mapped to a shared-file list.
                io.reactivex.rxjava3.core.Observable sharedFiles = MessageRepository.queryFolder(remote, new DomainRequest(strTrim2, 3)).map(ResponseMapper.sharedFilesListMapper);
                DefaultSchedulerProvider repositorySchedulers = (DefaultSchedulerProvider) coursesRepository.schedulers;
                io.reactivex.rxjava3.core.Observable mappedFiles = sharedFiles.subscribeOn(repositorySchedulers.getBackgroundSerial()).observeOn(repositorySchedulers.getBackgroundSerial()).map(SearchMappers.listPassthroughAlt);
                DefaultSchedulerProvider viewModelSchedulers = (DefaultSchedulerProvider) this.viewModel.schedulers;
                // Remote work runs on the repository's serial background scheduler and mapping to
                // list items runs on the view model's IO scheduler. Unlike kind 0, results are
                // delivered on the main thread.
                io.reactivex.rxjava3.core.Observable fileResults = mappedFiles.observeOn(viewModelSchedulers.getIo()).map(UnitSearchMapper.SHARED_FILES).observeOn(viewModelSchedulers.getMainThread());
                MultiCallback multiCallback = new MultiCallback(2, this.viewModel);
                return fileResults.doOnNext(multiCallback);
            }
            case 2: {
                search.item.RecentSearchListItem recentSearchListItem = (search.item.RecentSearchListItem) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recentSearchListItem, "item");
                app.mapping.CourseSearchController useCase2 = this.viewModel.useCase;
                // The tapped item's term is wrapped in a one-item list. The same list goes to the
                // repository call and to the MultiDispatcher step that runs on each emission.
                List listToSingletonList = CoreUtilsKt.toSingletonList(recentSearchListItem.searchTerm);
                useCase2.getClass();
                io.reactivex.rxjava3.core.Observable recentSearches = useCase2.recentSearchesRepository.recentSearches(listToSingletonList, RecentSearchContext.UNIFIED);
                MultiDispatcher multiDispatcher = new MultiDispatcher(useCase2, 27, listToSingletonList);
                io.reactivex.rxjava3.functions.Consumer emptyConsumer3 = Functions.emptyConsumer();
                io.reactivex.rxjava3.functions.Action emptyAction3 = Functions.EMPTY_ACTION;
                // Each emission is mapped through MultiRoleHandler together with the tapped item
                // before it goes downstream.
                return recentSearches.doOnNext(multiDispatcher).map(new MultiRoleHandler(3, recentSearchListItem));
            }
            case 3: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlin.Unit) obj, "it");
                app.mapping.CourseSearchController useCase3 = this.viewModel.useCase;
                useCase3.getClass();
                RecentSearchContext context = RecentSearchContext.UNIFIED;
                RecentSearchesRepository recentSearchesRepository = useCase3.recentSearchesRepository;
                recentSearchesRepository.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                RecentSearchQueries queries = recentSearchesRepository.recentSearchesDb;
                queries.getClass();
                // Mode 2 over the UNIFIED recent-search queries. Observable.create defers the work
                // until subscription, and it then runs on the queries' serial background
                // scheduler.
                WriteOnMainSource queryCall = new WriteOnMainSource(queries, context, 2);
                io.reactivex.rxjava3.core.Observable queryObservable = io.reactivex.rxjava3.core.Observable.create(queryCall);
                DefaultSchedulerProvider querySchedulers = (DefaultSchedulerProvider) queries.schedulers;
                io.reactivex.rxjava3.core.Observable observedQuery = queryObservable.subscribeOn(querySchedulers.getBackgroundSerial()).observeOn(querySchedulers.getBackgroundSerial());
                DispatchFunction dispatchFunction = new DispatchFunction(5, useCase3);
                io.reactivex.rxjava3.functions.Consumer emptyConsumer4 = Functions.emptyConsumer();
                io.reactivex.rxjava3.functions.Action emptyAction4 = Functions.EMPTY_ACTION;
                // The DispatchFunction step runs on every emission, and doOnNext passes each value
                // through unchanged.
                return observedQuery.doOnNext(dispatchFunction);
            }
            case 4: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlin.Unit) obj, "it");
                app.mapping.CourseSearchController useCase4 = this.viewModel.useCase;
                useCase4.getClass();
                RecentSearchContext context2 = RecentSearchContext.UNIFIED;
                RecentSearchesRepository recentSearchesRepository2 = useCase4.recentSearchesRepository;
                recentSearchesRepository2.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context2, "context");
                RecentSearchQueries queries2 = recentSearchesRepository2.recentSearchesDb;
                queries2.getClass();
                // Same source as kind 3 but with mode 0, and the result is mapped on toward
                // display texts.
                WriteOnMainSource queryCall2 = new WriteOnMainSource(queries2, context2, 0);
                io.reactivex.rxjava3.core.Observable recentItems = io.reactivex.rxjava3.core.Observable.create(queryCall2).map(ResponseMapper.listPassthroughMapper);
                DefaultSchedulerProvider useCaseSchedulers2 = (DefaultSchedulerProvider) useCase4.schedulers;
                // The read and DispatchHolder step run on the serial background scheduler. The
                // chain then hops to the main thread and finally to the view model's cached IO
                // scheduler for DISPLAY_TEXTS, so subscribers receive on that IO scheduler, not
                // the main thread.
                return recentItems.subscribeOn(useCaseSchedulers2.getBackgroundSerial()).observeOn(useCaseSchedulers2.getBackgroundSerial()).map(new DispatchHolder(7, useCase4)).observeOn(useCaseSchedulers2.getMainThread()).observeOn(((DefaultSchedulerProvider) this.viewModel.schedulers).getIoCached()).map(UnitSearchMapper.DISPLAY_TEXTS);
            }
            case 5: {
                search.item.SearchListItem searchListItem = (search.item.SearchListItem) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchListItem, "model");
                // Returns true only for a unit item, which this kind does not open itself. Courses
                // and shared files are navigated to here and return false. Recent-search items do
                // nothing and return false, and any other item type throws.
                boolean isCourse = searchListItem instanceof search.item.CourseListItem;
                ScreenCache screenCache = this.viewModel.router;
                boolean isUnitItem;
                if (isCourse) {
                    course.CourseInfo courseInfo = ((search.item.CourseListItem) searchListItem).course;
                    int courseId = courseInfo.courseId;
                    // Course details receives both the course ID and the whole course object.
                    screenCache.navigateTo(new app.navigation.ScreenRequest(NavigationScreens.Ids.COURSE_DETAILS, new DiscussionSingleTask(courseId, courseInfo)));
                    isUnitItem = false;
                } else if (searchListItem instanceof search.item.UnitListItem) {
                    isUnitItem = true;
                } else {
                    if (searchListItem instanceof search.item.SharedFileListItem) {
                        app.sharedfiles.SharedFileViewModel sharedFileViewModel = ((search.item.SharedFileListItem) searchListItem).sharedFile;
                        FileDetails fileDetailsResolveFileDetails = ConfigProvider.toFileDetails(sharedFileViewModel.url, sharedFileViewModel.name);
                        // A shared file opens only if FileDetails can be built from its url and
                        // name; on null nothing happens and false is still returned.
                        if (fileDetailsResolveFileDetails != null) {
                            screenCache.navigateTo(new app.navigation.ScreenRequest(NavigationScreens.Ids.UNIFIED_FILE_VIEWER, new ScreenFactory(6, fileDetailsResolveFileDetails)));
                        }
                    } else if (!(searchListItem instanceof search.item.RecentSearchListItem)) {
                        throw new playcore.appupdate.PlayCoreException(14);
                    }
                    isUnitItem = false;
                }
                return isUnitItem;
            }
            default: {
                search.item.SearchListItem searchListItem2 = (search.item.SearchListItem) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchListItem2, "item");
                RxStream rxStream;
                // Anything other than a unit item gives an empty stream, so nothing is emitted.
                if (!(searchListItem2 instanceof search.item.UnitListItem)) {
                    rxStream = new RxStream(io.reactivex.rxjava3.core.Observable.empty());
                } else {
                    UnitSearchResult unitSearchResult = ((search.item.UnitListItem) searchListItem2).result;
                    int courseId = unitSearchResult.course.courseId;
                    int unitId = unitSearchResult.unit.unitId;
                    UnifiedSearchViewModel unifiedSearchViewModel = this.viewModel;
                    // The load needs both the course ID and the unit ID from the result, and the
                    // same pair goes to the event mapper.
                    // The stored course answers first and the synced one follows: only the first answer
                    // reaches the maps, which open the unit, so a tap opens it once.
                    rxStream = CoreUtils.observeDefault(unifiedSearchViewModel.unitListUseCase.loadUnitWithAccess(courseId, unitId).take(1).map(new UnitEventMapper(unifiedSearchViewModel, courseId, unitId, 0)).map(new TaggedCallback(2, searchListItem2)));
                }
                return rxStream;
            }
        }
    }
}
