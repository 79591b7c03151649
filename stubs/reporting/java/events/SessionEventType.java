/* Stand-in for the bug-report library's session tracking event (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). */
package events;

import analytics.TrackingEvent;

public enum SessionEventType implements TrackingEvent {
    SESSION_END
}
