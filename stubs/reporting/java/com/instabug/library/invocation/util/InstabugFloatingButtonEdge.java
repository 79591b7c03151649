/* Stand-in for the embedded reporting library's floating-button edge setting (declared nowhere in the tree; see README "Stand-ins"): the screen edge the button sits against. */
package com.instabug.library.invocation.util;

public enum InstabugFloatingButtonEdge {
    LEFT,
    RIGHT
}
