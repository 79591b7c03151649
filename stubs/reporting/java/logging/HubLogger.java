/* Stand-in name for the bug-report library's message-first log calls (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): app.storage.IbgLogger holds them (debug, info). */
package logging;

public final class HubLogger extends app.storage.IbgLogger {

    private HubLogger() {
    }
}
