/* Stand-in for the report-state build actions of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"): only the action the tree names. */
package com.instabug.library.model;

public enum State$Action {
    FINISHED
}
