package consumers;

import app.search.CourseAndUnitResults;
import app.search.UnifiedSearchViewModel;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Consumer of the unified search's course-and-unit results (the one kind used, 3): keeps each result
 * in the view model (searchResults), the cache that a repeat of the same query reuses.
 */
public final class SearchCallback implements Consumer {
    public final int kind;
    public final Object target;

    public SearchCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        ((UnifiedSearchViewModel) this.target).searchResults = (CourseAndUnitResults) obj;
    }
}
