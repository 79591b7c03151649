/* Stand-in for the bug-report library's bug reporting plugin (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): a plugin of the core, looked up by its class; its state is the plugin state. */
package com.instabug.bug;

import com.instabug.library.core.plugin.a_2;

public class BugPlugin extends a_2 {

    /** A core event to the bug plugin (SdkEventHandler kind 6): bug reporting is a stand-in here, so an event changes nothing. */
    public static void b(BugPlugin plugin, Object event) {
    }
}
