/* Stand-in for the bug-report library's core instance (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). */
package core;

import android.content.Context;

import java.util.Locale;

public final class CoreInstance {

    private static final CoreInstance INSTANCE = new CoreInstance();

    private CoreInstance() {
    }

    public static CoreInstance getInstance() {
        return INSTANCE;
    }

    /** The locale of the given context's configuration. */
    public static Locale getLocale(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    /** The library's core is not present, so it is never ready. */
    public static boolean isCoreReady() {
        return false;
    }
}
