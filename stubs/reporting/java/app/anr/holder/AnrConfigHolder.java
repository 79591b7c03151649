/* Stand-in for the ANR module's settings holder (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the one shared app.anr.config.AnrConfig. */
package app.anr.holder;

import app.anr.config.AnrConfig;
import app.anr.config.AnrConfigBase;

public final class AnrConfigHolder {
    private static final AnrConfig INSTANCE = new AnrConfig();

    private AnrConfigHolder() {
    }

    public static AnrConfigBase getInstance() {
        return INSTANCE;
    }
}
