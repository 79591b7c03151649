/* Stand-in for the crash module's settings holder (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the one shared app.crash.config.CrashConfig. */
package app.crash.holder;

import app.crash.config.CrashConfig;

public final class CrashConfigHolder {
    private static final CrashConfig INSTANCE = new CrashConfig();

    private CrashConfigHolder() {
    }

    public static CrashConfig getInstance() {
        return INSTANCE;
    }
}
