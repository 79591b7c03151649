/* Stand-in for the feature-requests plugin (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): a plugin of the core, told of the core's events (SdkEventHandler kind 1).
 * Feature requests are off in the stand-in (as crash reporting is, com.instabug.crash.CrashPlugin), so an event changes nothing. */
package com.instabug.featuresrequest;

import com.instabug.library.core.plugin.a_2;

public class FeaturesRequestPlugin extends a_2 {
    public static void a(FeaturesRequestPlugin plugin, Object event) {
    }

    /** The plugin's background step (app.dispatch.CoreTask kind 3): feature requests are off, so there is nothing to do. */
    public static void b() {
    }
}
