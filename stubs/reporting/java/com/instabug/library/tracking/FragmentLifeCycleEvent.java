/* Stand-in for the bug-report library's fragment lifecycle event (tracking module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). app.dispatch2.FragmentLifecycleReporter dispatches one of these to the lifecycle event pool for each fragment callback. */
package com.instabug.library.tracking;

public enum FragmentLifeCycleEvent {
    ATTACHED,
    VIEW_CREATED,
    STARTED,
    RESUMED,
    PAUSED,
    STOPPED,
    DETACHED
}
