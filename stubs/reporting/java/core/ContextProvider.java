/* Stand-in for the context holder of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package core;

import android.content.Context;

public final class ContextProvider {
    private ContextProvider() {
    }

    /** The library's application context (com.instabug.library.f_2 keeps it); null until it has one. */
    public static Context getContext() {
        return com.instabug.library.f_2.c();
    }
}
