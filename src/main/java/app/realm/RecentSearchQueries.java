/*
 * Builds Realm queries over stored recent searches. The static buildQuery narrows results by
 * context and by exact query strings, and a null argument leaves that filter off.
 */
package app.realm;

import kotlin.jvm.internal.Intrinsics;
import recentsearch.RecentSearchDb;
import app.threading.AppSchedulers;
import com.ixnolor.android.core.domain.entities.app.RecentSearchContext;
import io.realm.Case;
import io.realm.RealmQuery;

import java.util.Collection;
import java.util.List;

public final class RecentSearchQueries {

    public final AppSchedulers schedulers;

    public RecentSearchQueries(AppSchedulers schedulers) {
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        this.schedulers = schedulers;
    }

    /**
     * When both filters are given they combine, so a row must satisfy each.
     */
    public static RealmQuery buildQuery(io.realm.Realm realm, RecentSearchContext context, List list) {
        RealmQuery query = realm.where(RecentSearchDb.class);

        if (context != null) {
            // The context is matched by its toString form, ignoring case.
            query.equalTo("_context", context.toString(), Case.INSENSITIVE);
        }

        if (list != null) {
            // The list is copied to an array for Realm's in filter and must hold only strings, or
            // the copy throws ArrayStoreException.
            String[] strings = (String[]) ((Collection) list).toArray(new String[0]);
            Case casing = Case.SENSITIVE;
            // Matches rows whose "query" field equals any of the given strings; an empty list
            // matches nothing.
            query.in("query", strings, casing);
        }

        return query;
    }
}
