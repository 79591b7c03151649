/* Stand-in for the reporting helper of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package com.instabug.library;

public final class j_2 {
    public final Object b;

    public j_2(Object b) {
        this.b = b;
    }
}
