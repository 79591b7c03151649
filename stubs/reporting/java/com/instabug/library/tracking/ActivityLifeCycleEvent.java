/* Stand-in for the reporting library's activity lifecycle event (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). The order is the one app.events2.SwitchingSubscriber (kind 2) maps by ordinal: 0 created, 1 started, 2 resumed, 3 paused, 4 stopped, 5 destroyed. */
package com.instabug.library.tracking;

public enum ActivityLifeCycleEvent {
    CREATED,
    STARTED,
    RESUMED,
    PAUSED,
    STOPPED,
    DESTROYED
}
