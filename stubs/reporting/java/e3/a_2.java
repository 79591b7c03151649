/* Stand-in for part of the embedded reporting library's core: the ANR report (declared nowhere in the tree; see README "Stand-ins"), as
 * app.rx4.CrashReportHelper and app.dispatch2.MultiRoleHandler (app.anr.AnrReport) build it: the main thread's and the other threads' data,
 * the message, the state, the incident metadata and the attachments, in a directory of its own as app.incident.TerminationIncident keeps one. */
package e3;

import android.content.Context;

import app.attachments.TaggedCallback;
import app.core.util.IncidentMetadata;
import app.device.DeviceUtils;
import app.replay.ReplayMetadata;

import attachments.AttachmentSource;

import com.instabug.commons.models.Incident;

import java.io.File;

public class a_2 implements AttachmentSource {
    /** The report id. */
    public String a;
    public String mainThreadData;
    public String restOfThreadsData;
    public String message;
    public ReplayMetadata state;
    public IncidentMetadata metadata;
    public final TaggedCallback attachments = new TaggedCallback(18);
    /** The thread state text given with the trace (CrashReportHelper.createAnrReport). */
    public String threadState;
    /** ANR, or BG_ANR for a background ANR. */
    public Incident.Type type = Incident.Type.ANR;
    /** "v2" for an ANR found through the exit info (MultiRoleHandler.createAnrReport). */
    public String anrVersion;
    public boolean detectedByExitInfo;
    public int syncState;

    public a_2() {
    }

    public a_2(String id, String mainThreadData, String restOfThreadsData, String message, ReplayMetadata state, IncidentMetadata metadata) {
        this.a = id;
        this.mainThreadData = mainThreadData;
        this.restOfThreadsData = restOfThreadsData;
        this.message = message;
        this.state = state;
        this.metadata = metadata;
    }

    /** The report's directory, keyed by type name and id (as TerminationIncident's). */
    @Override
    public File getFile(Context context) {
        return DeviceUtils.getCrashReportFile(context, this.type.name(), this.a);
    }

    /** getFile under the name MultiRoleHandler reads the state file's directory by. */
    public File stateLocation(Context context) {
        return getFile(context);
    }

    @Override
    public IncidentMetadata getPayload() {
        return metadata;
    }

    @Override
    public Incident.Type getType() {
        return type;
    }
}
