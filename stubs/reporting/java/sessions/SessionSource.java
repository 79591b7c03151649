/* Stand-in name for the APM session-metadata store (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the same class as metadata.SessionMetaStore (one shared instance, app.tracing.ConfigProvider.getSessionSource). */
package sessions;

public class SessionSource extends SessionStore {
}
