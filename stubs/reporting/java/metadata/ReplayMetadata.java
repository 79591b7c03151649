/* A crash's state (app.replay.ReplayMetadata: the Uri of its state file) as the crash record keeps it (report.CrashRecord.replayMetadata, app.dispatch.CoreTask kind 22). */
package metadata;

public class ReplayMetadata extends app.replay.ReplayMetadata {
}
