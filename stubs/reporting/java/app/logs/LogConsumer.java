/* Stand-in for the bug-report library's log consumer under another name (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): events.EventConsumer holds it all. */
package app.logs;

public interface LogConsumer extends events.EventConsumer {
}
