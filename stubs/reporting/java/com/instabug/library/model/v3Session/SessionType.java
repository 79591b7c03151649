/* Stand-in for the session kinds of the embedded reporting library's v3 sessions (declared nowhere in the tree; see README "Stand-ins"). */
package com.instabug.library.model.v3Session;

/** How a new session is counted: a billable lead, stitched to the one before, or started in the background. */
public enum SessionType {
    SESSION_LEAD,
    STITCHED,
    BACKGROUND_SESSION
}
