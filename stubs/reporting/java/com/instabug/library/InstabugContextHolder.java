/* Stand-in for the bug-report library's application-context holder (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the context that the SDK entry point (com.instabug.library.f_2) holds, null before the SDK is built. */
package com.instabug.library;

import android.content.Context;

public final class InstabugContextHolder {

    private InstabugContextHolder() {
    }

    public static Context getContext() {
        return f_2.c();
    }

    /** The same context, under the name the crash utilities call. */
    public static Context getApplicationContext() {
        return f_2.c();
    }
}
