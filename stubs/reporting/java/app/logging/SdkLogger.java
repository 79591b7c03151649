/* Stand-in name for the bug-report library's SDK logger (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the same calls as app.storage.IbgLogger, which holds them. */
package app.logging;

public final class SdkLogger extends app.storage.IbgLogger {

    private SdkLogger() {
    }
}
