/* Stand-in for the crash report state's preparation (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the state gets the user input of a fresh report state (app.crash.CrashReportUtils.createCrashReportState). */
package app.state;

public final class KoinExtensions {
    private KoinExtensions() {
    }

    public static void prepare(app.model.ReplayMetadata metadata) {
        metadata.userInput = app.crash.CrashReportUtils.createCrashReportState();
    }
}
