/* Stand-in for part of the embedded reporting library's core (declared nowhere in the tree; see README "Stand-ins"). Only what
 * rallator.LifecycleTask's default kind reads: a store whose repository answers a query for a record in a context. */
package datastore;

import rating.RatingContext;
import records.DataRecord;

public class DataStore {
    public Repository repo;

    public interface Repository {
        Object query(DataRecord record, RatingContext context);
    }
}
