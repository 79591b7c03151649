package app.search;

import app.dispatch4.CallbackDispatcher;
import app.mapping.CourseSearchController;
import app.realm.DispatchFunction;
import app.threading.DefaultSchedulerProvider;
import com.ixnolor.android.core.domain.entities.app.RecentSearchContext;
import com.ixnolor.android.core.platform.data.entities.generated.app.RecentSearchJson;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/**
 * Kind 17 (CourseSearchController.search, after the recent-search lookup of the prefix matches):
 * the query is stored as the newest recent search of the unified context (DispatchFunction 0 keys
 * it by context and text, inside the write transaction of CallbackDispatcher 28), on the recent
 * searches' serial background scheduler. Emits Unit, which the trimming step takes next.
 */
public final class SearchFilterHandler implements Function {
    public final String query;
    public final int kind;
    public final CourseSearchController controller;

    public SearchFilterHandler(String query, int kind, CourseSearchController controller) {
        this.query = query;
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public Object apply(Object value) {
        RecentSearchJson search = new RecentSearchJson();
        search.setQuery(this.query);
        search.setContext(RecentSearchContext.UNIFIED);
        search.setTimestamp(System.currentTimeMillis());
        DefaultSchedulerProvider schedulers = (DefaultSchedulerProvider) this.controller.recentSearchesRepository.recentSearchesDb.schedulers;
        return Observable.create(new CallbackDispatcher(28, new DispatchFunction(0, search)))
                .subscribeOn(schedulers.getBackgroundSerial()).observeOn(schedulers.getBackgroundSerial());
    }
}
