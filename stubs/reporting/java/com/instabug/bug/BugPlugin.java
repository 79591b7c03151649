/* Stand-in for the bug-report library's bug reporting plugin (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): a plugin of the core, looked up by its class; its state is the plugin state.
 * Its prompt options are those of the tree's report types (zenderel): the feedback option, whose action opens the feedback report. */
package com.instabug.bug;

import java.util.ArrayList;

import com.instabug.library.core.plugin.a_2;
import com.instabug.library.core.plugin.d_2;

public class BugPlugin extends a_2 {

    /** A core event to the bug plugin (SdkEventHandler kind 6): bug reporting is a stand-in here, so an event changes nothing. */
    public static void b(BugPlugin plugin, Object event) {
    }

    /** The report types' options, loaded by name as the core loads its plugins: a type that the app leaves out is skipped. */
    @Override
    public ArrayList<d_2> getPromptOptions() {
        ArrayList<d_2> options = new ArrayList<>();
        try {
            options.add(((android.support.v4.media.session.b_2) Class.forName("zenderel.FeedbackPlugin").getDeclaredConstructor().newInstance()).createPlugin(appContext));
        } catch (ReflectiveOperationException e) {
            // Left out of the app: no feedback option.
        }
        return options;
    }
}
