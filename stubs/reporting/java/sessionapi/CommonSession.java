/* Stand-in for the bug-report library's session type (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). */
package sessionapi;

public interface CommonSession extends session.CoreSession {
}
