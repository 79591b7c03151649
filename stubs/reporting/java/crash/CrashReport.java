/* Stand-in for a non-fatal crash report (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the report TaskRunnable kind 9 builds, stores
 * (veldato.CrashesCacheManager, a row of crashes_table), links (linking.CrashLinker) and hands to the uploader; its attachments as app.crash.report.CrashReport keeps them. */
package crash;

import android.content.Context;

import com.instabug.commons.models.Incident;
import com.instabug.crash.models.IBGNonFatalException;
import com.instabug.crash.models.a$a;

import java.io.File;

public class CrashReport extends app.crash.report.CrashReport {
    public final String id;
    public final app.core.util.IncidentMetadata metadata;
    public state.ReplayMetadata state;
    public int retryCount;
    public boolean handled;
    public String crashMessage;
    public a$a crashState;
    public IBGNonFatalException.Level level;
    public String threadsDetails;
    public String userAttributes;
    public String temporaryServerToken;
    /** The report's own id for the server, set by eh/SurveyUtils.prepareReport. */
    public String uuid;
    public linking.CrashLinker.Link link;

    public CrashReport(String id, app.core.util.IncidentMetadata metadata) {
        this.id = id;
        this.metadata = metadata;
    }

    /** The report's own directory (its state file and attachments go there). */
    public File getStateDirectory(Context context) {
        return app.device.DeviceUtils.getCrashReportFile(context, Incident.Type.NonFatal.name(), id);
    }
}
