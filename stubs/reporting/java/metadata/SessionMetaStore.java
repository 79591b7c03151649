/* Stand-in for the APM session-metadata store of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * Writers of the apm_session_meta_data counters hold its lock. */
package metadata;

public class SessionMetaStore {
    public final Object lock = new Object();
}
