/*
 * Describes one fatal-hang incident as an attachment source: it keeps the incident id and its
 * DataPayload, reports its type as FatalHang, and locates its report file from that type and id.
 * The other mutable fields start as null, except retryCount at 1 and status at "NA".
 */
package crash.report;

import attachments.AttachmentSource;

import app.attachments.TaggedCallback;

import core.DataPayload;

import app.device.DeviceUtils;

import replay.ReplayMetadata;

import android.content.Context;
import android.net.Uri;

import com.instabug.commons.models.Incident;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class FatalHangIncident implements AttachmentSource {
    public final String incidentId;
    public final DataPayload dataProvider;
    public final TaggedCallback fileSink;
    public int retryCount;
    public String title;
    public String contentType;
    public String status;
    public Uri uriValue;
    public ReplayMetadata attachmentSource;
    public String logPath;
    public String sessionTag;
    public final Incident.Type type;

    public FatalHangIncident(String id, DataPayload payload) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.incidentId = id;
        this.dataProvider = payload;
        this.fileSink = new TaggedCallback(18);
        this.retryCount = 1;
        this.status = "NA";
        this.type = Incident.Type.FatalHang;
    }

    @Override
    public final File getFile(Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        // The path comes only from type.name() and the id, so two instances with the same id
        // resolve to the same file.
        return DeviceUtils.getCrashReportFile(context, this.type.name(), this.incidentId);
    }

    @Override
    public final DataPayload getPayload() {
        return this.dataProvider;
    }

    @Override
    public final Incident.Type getType() {
        return this.type;
    }
}
