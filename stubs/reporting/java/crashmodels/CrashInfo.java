/* Stand-in for part of the embedded reporting library's core: a stored crash as its deletion reads it (declared nowhere in the tree; see README "Stand-ins"). */
package crashmodels;

public class CrashInfo {
    /** The crash's id; null for a crash that has none yet. */
    public String id;
    /** The crash's attachments, as report.CrashRecord keeps them (app.logging.ConnectionStatus.deleteCrashFiles deletes them). */
    public final report.CrashRecord.Attachments attachments = new report.CrashRecord.Attachments();
}
