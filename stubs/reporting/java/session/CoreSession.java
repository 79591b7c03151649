/* Stand-in name for the bug-report library's session type as the ANR plugin reads it (see README "Stand-ins"): a session with its id. sessionapi.CommonSession extends it. */
package session;

public interface CoreSession {
    String getId();
}
