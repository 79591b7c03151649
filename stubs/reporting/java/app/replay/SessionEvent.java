/* Stand-in for the bug-report library's session-replay event (session-replay module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the events app.monitoring.SessionReplayMonitor gets from its event bus. Its members are not known from the tree. */
package app.replay;

public class SessionEvent {
}
