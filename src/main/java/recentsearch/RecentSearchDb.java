package recentsearch;

import com.ixnolor.android.core.domain.entities.app.RecentSearchContext;
import com.ixnolor.android.core.platform.data.entities.generated.app.RecentSearchJson;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm-stored recent search (the RecentSearchDb class). The context is stored as its name; the
 * key id is set by the caller from the context and the query text.
 */
public class RecentSearchDb extends RealmObject {
    @Required
    public String query = "";
    public String _context;
    public long timestamp;
    @PrimaryKey
    @Required
    public String id = "";

    public RecentSearchDb() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getQuery() {
        return query;
    }

    /**
     * A missing or unknown context name reads as null.
     */
    public RecentSearchContext getSearchContext() {
        try {
            return RecentSearchContext.valueOf(_context != null ? _context : "");
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static RecentSearchDb fromDomain(RecentSearchJson search) {
        RecentSearchDb db = new RecentSearchDb();
        db.query = search.getQuery();
        db._context = search.getContext().name();
        db.timestamp = search.getTimestamp();
        db.id = search.getId();
        return db;
    }

    /**
     * An unknown stored context keeps the JSON model's default context.
     */
    public RecentSearchJson toDomain() {
        RecentSearchJson search = new RecentSearchJson();
        search.setQuery(query);
        RecentSearchContext context = getSearchContext();
        if (context != null) {
            search.setContext(context);
        }
        search.setTimestamp(timestamp);
        search.setId(id);
        return search;
    }
}
