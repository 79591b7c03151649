/*
 * Serves course search. search() keeps the entries in results whose display text starts with the
 * query, ignoring case. It hands their texts to the recent-searches repository in the unified
 * context, then runs two flatMap steps and a consumer that each receive this controller. results
 * is the shared candidate list read on every call. It starts empty, so until something assigns it,
 * no entry can match.
 */
package app.mapping;

import app.threading.AppSchedulers;
import app.realm.UnitRepository;
import app.courses.testing.TestRepository;
import app.courses.testing.RecentSearchesRepository;
import app.ui.player.SearchResultConsumer;
import app.rx3.MultiStepHandler;
import app.download.Displayable;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;
import app.search.SearchFilterHandler;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.text.StringsKt;
import kotlin.Unit;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Action;
import com.ixnolor.android.core.domain.entities.app.RecentSearchContext;

import java.util.ArrayList;
import java.util.Iterator;

public final class CourseSearchController {
    public final RecentSearchesRepository recentSearchesRepository;
    public final AppSchedulers schedulers;
    public final TestRepository coursesRepository;
    public final UnitRepository dbCourses;
    public Object results;
    public final PublishSubject searchHelper;

    public CourseSearchController(AppSchedulers appSchedulers, UnitRepository unitRepository, TestRepository testRepository, RecentSearchesRepository recentSearchesRepository) {
        Intrinsics.checkNotNullParameter(appSchedulers, "schedulers");
        Intrinsics.checkNotNullParameter(unitRepository, "dbCourses");
        Intrinsics.checkNotNullParameter(testRepository, "coursesRepository");
        Intrinsics.checkNotNullParameter(recentSearchesRepository, "recentSearchesRepository");
        this.schedulers = appSchedulers;
        this.dbCourses = unitRepository;
        this.coursesRepository = testRepository;
        this.recentSearchesRepository = recentSearchesRepository;
        // Kotlin's empty list lets the cast to Iterable in search() succeed before any results are
        // assigned.
        this.results = EmptyList.INSTANCE;
        this.searchHelper = PublishSubject.create();
    }

    public final Observable search(String query) {
        // Queries shorter than three characters skip the lookup and emit a single Unit. For
        // example, "ab" emits Unit while "abc" runs the search.
        if (query.length() < 3) {
            return Observable.just(Unit.INSTANCE);
        }
        Iterable iterable = (Iterable) this.results;
        ArrayList matches = new ArrayList<>();
        for (Object next : iterable) {
            // indexOf with ignoreCase true returning 0 means a case-insensitive prefix match. For
            // example, query "bio" keeps "Biology 101" but not "Intro to Bio".
            if (StringsKt.indexOf(((Displayable) next).getDisplayText(), query, 0, true) == 0) {
                matches.add(next);
            }
        }
        // Sized to the match count, since collectionSizeOrDefault returns a collection's own size.
        // It holds only the display texts, in match order.
        ArrayList matchTexts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matches, 10));
        Iterator it = matches.iterator();
        while (it.hasNext()) {
            matchTexts.add(((Displayable) it.next()).getDisplayText());
        }
        // Each flatMap step receives what the step before it emits. SearchFilterHandler also gets
        // the query.
        Observable source = this.recentSearchesRepository.recentSearches(matchTexts, RecentSearchContext.UNIFIED).flatMap(new SearchFilterHandler(query, 17, this)).flatMap(new MultiStepHandler(10, this));
        SearchResultConsumer searchResultConsumer = new SearchResultConsumer(6, this);
        Consumer noOpConsumer = io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer();
        Action noOpAction = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION;
        // The filtering above runs when search() is called, but the returned chain emits only once
        // subscribed. SearchResultConsumer sees each item before downstream subscribers do.
        return source.doOnNext(searchResultConsumer);
    }
}
