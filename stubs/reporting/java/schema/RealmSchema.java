/* Stand-in name for the screen recording state (app.recording.RealmSchema; see README "Stand-ins"), under the name TaskRunnable kind 9 reads it by. */
package schema;

public class RealmSchema extends app.recording.RealmSchema {
    /** Brings the recording state up to date: the stand-in keeps it live in active, so nothing is cached to re-read. */
    public static void refresh() {
    }
}
