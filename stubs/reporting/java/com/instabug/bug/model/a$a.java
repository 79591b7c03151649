/* Stand-in for a bug report's state on its way to the server (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"), under the nested name the bug store imports.
 * The states are those its sibling models (crash and chat) hold. */
package com.instabug.bug.model;

public enum a$a {
    READY_TO_BE_SENT,
    LOGS_READY_TO_BE_UPLOADED
}
