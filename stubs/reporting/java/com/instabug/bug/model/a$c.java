/* Stand-in for the view-hierarchy inspection state of a bug report in the embedded reporting library (declared nowhere in the tree;
 * see README "Stand-ins"). */
package com.instabug.bug.model;

public enum a$c {
    DONE
}
