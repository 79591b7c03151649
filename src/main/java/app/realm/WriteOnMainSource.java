/*
 * An Observable source that runs a RecentSearchQuery for one search context through
 * RealmAccess.withRealm. The mode given at construction selects the branch. The emitter is handed
 * to the query, so emissions come from there rather than from this class. Modes other than 0 log a
 * main-thread-write message and then wrap the query in CourseListAdapter before running it.
 */
package app.realm;

import app.storage.RealmAccess;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import app.survey.support.SurveyUtils;
import com.ixnolor.android.core.domain.entities.app.RecentSearchContext;

public final class WriteOnMainSource implements ObservableOnSubscribe {

    public final int mode;
    public final RecentSearchQueries store;
    public final RecentSearchContext context;

    public WriteOnMainSource(RecentSearchQueries store, RecentSearchContext context, int mode) {
        this.mode = mode;
        this.store = store;
        this.context = context;
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.ObservableEmitter emitter) {
        switch (this.mode) {
            case 0:
                // Mode 0 runs the query directly, with no transaction wrapper and no log message.
                RealmAccess.withRealm(new RecentSearchQuery(this.store, this.context, emitter, 0));
                break;
            case 1:
                RecentSearchQuery transaction = new RecentSearchQuery(this.store, this.context, emitter, 1);
                // The message is logged on every subscription in this mode; no thread check is
                // made here.
                SurveyUtils.logMessage("Tried to perform Realm write on the Main Thread!");
                RealmAccess.withRealm(new CourseListAdapter(transaction, 0));
                break;
            default:
                // Any mode other than 0 or 1, for example 5, lands here and passes 2 to
                // RecentSearchQuery.
                RecentSearchQuery transaction2 = new RecentSearchQuery(this.store, this.context, emitter, 2);
                SurveyUtils.logMessage("Tried to perform Realm write on the Main Thread!");
                RealmAccess.withRealm(new CourseListAdapter(transaction2, 0));
                break;
        }
    }
}
