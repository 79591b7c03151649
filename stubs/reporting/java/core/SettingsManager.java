/* Stand-in name for the library's settings as app.dispatch.DispatchRunnable kinds 0 and 14 read the cached features by (see README "Stand-ins"):
 * a view of I9.e_2, whose featuresCache is I9.e_2.a().C at the time getInstance() is called (as fragments.TaskRunnable kind 4 reads it). */
package core;

import com.instabug.library.o_2;

public final class SettingsManager {
    public final o_2 featuresCache;

    private SettingsManager(o_2 featuresCache) {
        this.featuresCache = featuresCache;
    }

    public static SettingsManager getInstance() {
        return new SettingsManager(I9.e_2.a().C);
    }
}
