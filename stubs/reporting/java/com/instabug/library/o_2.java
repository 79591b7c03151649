/* Stand-in for the bug-report library's repro-steps configuration (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). The builder's default: no mode configured (a: the (mode, value) pairs). */
package com.instabug.library;

import java.util.ArrayList;
import java.util.List;

public final class o_2 {
    public final List a = new ArrayList();
}
