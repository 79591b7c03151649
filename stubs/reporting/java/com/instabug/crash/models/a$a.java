/* Stand-in for a crash report's state on its way to the server (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"), under the nested name the callers import. */
package com.instabug.crash.models;

public enum a$a {
    READY_TO_BE_SENT
}
