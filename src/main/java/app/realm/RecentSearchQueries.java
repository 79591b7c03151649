package app.realm;

import intrinsics.Intrinsics;
import app.instabug.core2.SdkHelper;
import recentsearch.RecentSearchDb;
import app.threading.AppSchedulers;
import com.ixnolor.android.core.domain.entities.app.RecentSearchContext;
import io.realm.Case;
import io.realm.RealmQuery;
import io.realm.internal.TableQuery;
import io.realm.internal.objectstore.OsKeyPathMapping;

import java.util.Collection;
import java.util.List;

public final class RecentSearchQueries {

    public final AppSchedulers schedulers;

    public RecentSearchQueries(AppSchedulers schedulers) {
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        this.schedulers = schedulers;
    }

    /**
     * Query on RecentSearchDb. A null context skips the context filter, and a null list skips the
     * query-text filter.
     */
    public static RealmQuery buildQuery(io.realm.w_2 realm, RecentSearchContext context, List list) {
        RealmQuery query = realm.L(RecentSearchDb.class);

        if (context != null) {
            // Context is matched by its string form, ignoring case.
            query.a("_context", context.toString(), Case.INSENSITIVE);
        }

        if (list != null) {
            // Every element must be a String; toArray into String[] throws ArrayStoreException
            // otherwise.
            String[] strings = (String[]) ((Collection) list).toArray(new String[0]);
            Case casing = Case.SENSITIVE;
            io.realm.w_2 realmRef = query.a;
            realmRef.d();
            TableQuery tableQuery = query.b;

            // An empty list matches nothing.
            if (strings == null || strings.length == 0) {
                realmRef.d();
                tableQuery.h(null, "FALSEPREDICATE");
                tableQuery.c = false;
                return query;
            }

            int size = strings.length;
            io.realm.x_2[] anyArray = new io.realm.x_2[size];
            int i = 0;
            for (String s : strings) {
                // Null strings are kept as null entries, so they take part in the match.
                anyArray[i++] = s != null ? io.realm.x_2.b(s) : null;
            }

            Case caseSensitive = Case.SENSITIVE;
            io.realm.m_2 schema = realmRef.u;
            String field = "query";

            if (casing == caseSensitive) {
                // Matches rows whose "query" field equals any of the given strings, with
                // case-sensitive comparison.
                tableQuery.f(schema.e, field, anyArray);
            } else {
                OsKeyPathMapping capturedRef = schema.e;
                tableQuery.getClass();
                String escapedField = field.replace(" ", "\\ ");
                tableQuery.a();
                boolean first = true;
                for (int idx = 0; idx < size; idx++) {
                    io.realm.x_2 value = anyArray[idx];
                    if (!first) {
                        tableQuery.g();
                    }
                    if (value == null) {
                        tableQuery.h(capturedRef, TableQuery.d(escapedField) + " = NULL");
                        tableQuery.c = false;
                    } else {
                        String predicate = TableQuery.d(escapedField) + " =[c] $0";
                        SdkHelper.bindRealmQueryArgs(tableQuery, capturedRef, predicate, value);
                        tableQuery.c = false;
                    }
                    first = false;
                }
                tableQuery.b();
                tableQuery.c = false;
            }
        }

        return query;
    }
}
