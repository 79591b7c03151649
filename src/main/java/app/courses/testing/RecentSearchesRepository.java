/*
 * Wraps a recent-searches database object and exposes a query, keyed by a list of texts and a
 * search context, as an Observable. That Observable runs and delivers on the database object's
 * background serial scheduler.
 */
package app.courses.testing;

import com.ixnolor.android.core.domain.entities.app.RecentSearchContext;
import app.realm.RecentSearchQueries;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;
import app.tasks.ActionTask;
import app.threading.DefaultSchedulerProvider;

import java.util.List;

public final class RecentSearchesRepository {
    public final RecentSearchQueries recentSearchesDb;

    public RecentSearchesRepository(RecentSearchQueries dbRecentSearches) {
        Intrinsics.checkNotNullParameter(dbRecentSearches, "dbRecentSearches");
        this.recentSearchesDb = dbRecentSearches;
    }

    public final Observable recentSearches(List texts, RecentSearchContext context) {
        // Only context is null-checked; texts is passed to the task as given, null included.
        Intrinsics.checkNotNullParameter(context, "context");
        RecentSearchQueries recentSearchQueries = this.recentSearchesDb;
        recentSearchQueries.getClass();
        ActionTask actionTask = new ActionTask(recentSearchQueries, context, texts, 12);
        // Observable.create reruns the task for each subscriber.
        Observable observable = Observable.create(actionTask);
        DefaultSchedulerProvider schedulerProvider = (DefaultSchedulerProvider) recentSearchQueries.schedulers;
        return observable.subscribeOn(schedulerProvider.getBackgroundSerial()).observeOn(schedulerProvider.getBackgroundSerial());
    }
}
