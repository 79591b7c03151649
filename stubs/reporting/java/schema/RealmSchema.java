/* Stand-in name for the screen recording state (app.recording.RealmSchema; see README "Stand-ins"), under the name TaskRunnable kind 9 reads it by. */
package schema;

public class RealmSchema extends app.recording.RealmSchema {
    private static final RealmSchema INSTANCE = new RealmSchema();

    /** The recording state under this name (app.dispatch.CoreTask kind 1); the state itself is static, so it is the same state. */
    public static RealmSchema getInstance() {
        return INSTANCE;
    }

    /** Brings the recording state up to date: the stand-in keeps it live in active, so nothing is cached to re-read. */
    public static void refresh() {
    }
}
