/* Stand-in for the bug-report library's feature-fetch tracking event (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). */
package app.featurefetch;

import analytics.TrackingEvent;

public enum FetchEvent implements TrackingEvent {
    NOT_MODIFIED
}
