/* Stand-in for a crash report's state (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins") (app.crash.CrashReportUtils.prepareFatalCrashReport): made for the context, with the session snapshot and the user input applied to it. */
package app.model;

import android.content.Context;

public class ReplayMetadata {
    public Object sessionSnapshot;
    public ReportBuilder userInput;

    public static ReplayMetadata create(Context context) {
        return new ReplayMetadata();
    }

    /** The session state as the report keeps it: the state itself (null stays null). */
    public static Object toSessionSnapshot(Object sessionState) {
        return sessionState;
    }
}
