/* Stand-in name for a fatal hang record (see README "Stand-ins"): F6.a_2, the record app.dispatch.DispatchingLambda kind 0 stores, under the name and
 * members app.dispatch.FatalHangDetector builds it by: id (a), the payload it starts with, the report state until it is written to a file,
 * the attachments (c) and the incident's directory (as crash.report.FatalHangIncident.getFile). */
package models;

import android.content.Context;

import java.io.File;

import com.instabug.commons.models.Incident;

public class FatalHang extends F6.a_2 {
    public final String id;
    public final util.DataProvider dataProvider;
    public state.ReportState state;
    public final F6.a_2.State attachments;

    public FatalHang(String id, util.DataProvider dataProvider) {
        this.a = id;
        this.id = id;
        this.dataProvider = dataProvider;
        this.attachments = c;
    }

    public File getFile(Context context) {
        return app.device.DeviceUtils.getCrashReportFile(context, Incident.Type.FatalHang.name(), id);
    }
}
