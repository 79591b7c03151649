/* Stand-in for the view-hierarchy inspection outcome of the embedded reporting library (declared nowhere in the tree; see README
 * "Stand-ins"), posted on messages.InspectionEventBus and read by app.dispatch2.MultiRoleHandler. */
package com.instabug.bug.screenshot.viewhierarchy;

public enum c$b {
    COMPLETED,
    FAILED
}
