/* Stand-in for the bug-report library's placeholder-key check (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): a custom text needs a key. */
package com.instabug.library.internal.utils;

import com.instabug.library.InstabugCustomTextPlaceHolder;

public final class a_2 {

    public static void a(InstabugCustomTextPlaceHolder.Key key) {
        if (key == null) {
            throw new IllegalArgumentException("Custom text key must not be null");
        }
    }
}
