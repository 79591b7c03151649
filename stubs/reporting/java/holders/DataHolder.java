/* Stand-in for part of the embedded reporting library's core (declared nowhere in the tree; see README "Stand-ins"). Only what
 * rallator.LifecycleTask's default kind reads: a data store (datastore.DataStore) and the context its queries take. */
package holders;

public class DataHolder {
    public Object store;
    public Object context;
}
