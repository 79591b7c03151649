/* Stand-in for the reporting library's session settings (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"), as app.services.ServiceRegistry holds them; no member is read. */
package app.core.util;

public final class SessionConfig {
}
