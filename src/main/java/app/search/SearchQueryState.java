package app.search;

import app.rx3.RxStream;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Query state of the unified search: the last course-and-unit query (b_3) and the stream it is
 * pushed into (c_3), the last files query (e), and the course-and-unit results of the search task.
 */
public final class SearchQueryState {
    public Object b_3 = "";
    public final Object c_3 = BehaviorSubject.createDefault("");
    public Object e = "";
    public RxStream results;

    /** The last course-and-unit query. */
    public final String getValue() {
        return (String) this.b_3;
    }

    /** The last course-and-unit query. */
    public final String getQuery() {
        return (String) this.b_3;
    }

    /** Each new query: a query equal to the one before it, or to the current one at subscription, is not emitted again. */
    public final RxStream getChanges() {
        return new RxStream(((BehaviorSubject) this.c_3).distinctUntilChanged().skip(1));
    }

    /** Course-and-unit results of each search. */
    public final RxStream getResults() {
        return this.results;
    }
}
