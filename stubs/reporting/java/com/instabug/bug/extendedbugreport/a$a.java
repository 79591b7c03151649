/* Stand-in for part of the embedded reporting library's core: the extended bug report state (declared nowhere in the tree; see README "Stand-ins"). */
package com.instabug.bug.extendedbugreport;

public enum a$a {
    ENABLED_WITH_REQUIRED_FIELDS,
    ENABLED_WITH_OPTIONAL_FIELDS,
    DISABLED
}
