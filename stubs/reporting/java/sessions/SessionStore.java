/* Stand-in name for the APM session-metadata store (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"):
 * the store as AttachmentUtils.createManager takes it; metadata.SessionMetaStore is the store, sessions.SessionSource the shared one. */
package sessions;

public class SessionStore extends metadata.SessionMetaStore {
}
