/* Stand-in for the bug-report library's session manager (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). Session tracking is off: it starts, ends and holds no session. */
package com.instabug.library;

import com.instabug.library.model.session.CoreSession;

public final class y_2 {

    private static final y_2 INSTANCE = new y_2();

    /** The current session; none while tracking is off. */
    public CoreSession b;

    private y_2() {
    }

    public static y_2 f() {
        return INSTANCE;
    }

    /** Set-up with the SDK's settings at build time: tracking is off, so there is nothing to set up. */
    public static void c(app.settings.SettingsManager settings) {
    }

    /** Ends the current session: there is none. */
    public void e() {
    }

    /** Session start on resume: tracking is off. */
    public void i() {
    }

    /** Session stop on pause: tracking is off. */
    public void j() {
    }

    /** Session end when the app stops (SdkEventHandler kind 8): tracking is off. */
    public void g() {
    }
}
