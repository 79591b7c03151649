/* Stand-in for part of the embedded reporting library's core: the bug-report view contract (declared nowhere in the tree; see README "Stand-ins"). */
package com.instabug.bug.view.reporting;

public interface E_2 {
}
