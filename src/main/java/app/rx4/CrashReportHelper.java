package app.rx4;



import kotlin.jvm.internal.Intrinsics;
import Hf.z_2;


import I9.e_2;

import Q9.o_2;

import T2.k_2;


import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.instabug.commons.models.Incident$Type;
import com.instabug.library.Feature$State;
import com.instabug.library.model.Attachment$Type;

import d1.g_2;


import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;


import kotlin.reflect.jvm.internal.impl.protobuf.s_2;


import app.factory.h_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One class backs many unrelated interfaces. In the shown code typeId affects only toString.
 */
public final class CrashReportHelper implements D8.a_2, i9.a_2, Z5.a_2, k_2, Y6.b_2, g_2,
        Fe.a_2, s_2 {

    public static CrashReportHelper firstInstance;
    public static CrashReportHelper secondInstance;
    public final int typeId;

    public CrashReportHelper(int typeId) {
        this.typeId = typeId;
    }

    /**
     * Background ANRs get their own message, the BG_ANR type and the "background" marker. Visual
     * steps and the state file are attached only when the report has metadata. User files are
     * attached either way.
     */
    public static e3.a_2 createAnrReport(Context context, FileInputStream fileInputStream, M8.g_2 replayMetadata,
            Q9.l_2 reportLogs, String threadState, File file, boolean isBackground) throws JSONException {
        String message;
        if (isBackground) {
            message = "An ANR is detected while the app is in the background.";
        } else {
            message = "ANRError: Application Not Responding for at least 5000 ms.";
        }
        Incident$Type incidentType;
        if (isBackground) {
            incidentType = Incident$Type.BG_ANR;
        } else {
            incidentType = Incident$Type.ANR;
        }
        tf.g_2 data = L4.c_2.a(fileInputStream, message);
        // The id is the current time in milliseconds, so reports created in the same millisecond
        // share an id.
        e3.a_2 report = new e3.a_2(
                String.valueOf(System.currentTimeMillis()),
                ((JSONObject) data.a).toString(),
                ((JSONArray) data.b).toString(),
                message,
                replayMetadata,
                reportLogs
        );
        report.t = threadState;
        report.u = incidentType;

        M8.g_2 metadata = report.g;
        if (metadata != null) {
            if (incidentType == Incident$Type.BG_ANR) {
                metadata.V = "background";
            }
            attachVisualUserSteps(report, context, file);
            attachAnrState(context, report.g, report.a(context));
        }
        attachUserFiles(context, report);
        return report;
    }

    /**
     * Returns null when no Context is available. Each optional metadata block is filled only when
     * its feature state is ENABLED.
     */
    public static e3.a_2 createAnrReportFromException(String exceptionDetails, String message, Q9.l_2 reportLogs) {
        Context c = com.instabug.library.f_2.c();
        if (c == null) {
            Ka.a_2.m("IBG-CR", "Couldn't create a new instance of ANR due to a null context.");
            return null;
        }
        i6.d_2 reportConfig = i6.d_2.g;
        i6.a_2 exceptionSummary = new i6.a_2("ANRError: Application Not Responding for at least 5000 ms.", exceptionDetails);
        i6.g_2 reportBody = new i6.g_2(reportConfig, exceptionSummary, null, 60);
        String bodyJson = reportBody.a.toString();
        String threadsJson = reportBody.b.toString();
        String reportId = String.valueOf(System.currentTimeMillis());
        M8.g_2 initialMetadata = M8.g_2.i(c);
        e3.a_2 report = new e3.a_2(reportId, bodyJson, threadsJson, message, initialMetadata, reportLogs);

        if (report.g != null) {
            // A second Context lookup. If it is null, only the user-events step is skipped.
            Context context = com.instabug.library.f_2.c();
            if (context != null) {
                if (!ca.a_2.w(context)) {
                    if (o_2.A("USER_EVENTS") == Feature$State.ENABLED) {
                        try {
                            M8.g_2 eventsMetadata = report.g;
                            eventsMetadata.getClass();
                            eventsMetadata.T = com.instabug.survey.c_2.a(H8.d_2.a().c(eventsMetadata.c0)).toString();
                        } catch (JSONException e) {
                            Ka.a_2.n("IBG-CR", "Got error while parsing user events logs", e);
                        }
                    }
                }
            }

            I9.a_2.s().getClass();
            e_2.a();

            M8.g_2 replayMetadata = report.g;
            I9.a_2.s().getClass();
            replayMetadata.Q = I9.a_2.x();

            M8.g_2 replayMetadata2 = report.g;
            replayMetadata2.H = z_2.c(replayMetadata2.c0);

            Feature$State userDataState = o_2.A("USER_DATA");
            Feature$State enabled = Feature$State.ENABLED;
            if (userDataState == enabled) {
                M8.g_2 userMetadata = report.g;
                I9.a_2.s().getClass();
                userMetadata.O = I9.a_2.y();
            }

            if (o_2.A("INSTABUG_LOGS") == enabled) {
                report.g.G = H8.c_2.I();
            }

            report.g.S = u8.a_2.z();

            if (((a3.b_2) b3.b_2.a()).f()) {
                M8.g_2 cacheMetadata = report.g;
                cacheMetadata.getClass();
                cacheMetadata.J = h_2.i().f();
            }

            Q9.h_2.E(report.g);

            if (((a3.b_2) b3.b_2.a()).c()) {
                V5.c_2 reportSettings = V5.c_2.a;
                attachVisualUserSteps(report, c, h_2.h().b());
            }

            M8.g_2 replayMetadata3 = report.g;
            I9.a_2.s().getClass();
            e_2.a();
            eh.e_2.K(replayMetadata3, new M8.e_2());

            attachAnrState(c, report.g, report.a(c));
        }

        attachUserFiles(c, report);
        return report;
    }

    public static void attachAnrState(Context context, M8.g_2 replayMetadata, File file) {
        File stateFile = C5.d_2.D(file, "anr_state");
        te.d_2 fileUriProvider = new te.d_2(stateFile, replayMetadata.b());
        Uri uri = (Uri) fileUriProvider.a(context);
        replayMetadata.U = uri;
    }

    /**
     * Entries whose Uri cannot be derived are skipped. Every attached file is passed with the
     * encryption flag false.
     */
    public static void attachUserFiles(Context context, e3.a_2 anrReport) {
        if (o_2.z() != null && o_2.z().size() >= 1) {
            for (Map.Entry entry : (Set<Map.Entry>) o_2.z().entrySet()) {
                Uri uri = A2.b_2.D(context, (Uri) entry.getKey(), (String) entry.getValue());
                if (uri != null) {
                    anrReport.d.j(uri, Attachment$Type.ATTACHMENT_FILE, false);
                }
            }
        }
    }

    /**
     * Attaches nothing when file is null or the steps result has no uri. The encryption flag comes
     * from the result.
     */
    public static void attachVisualUserSteps(e3.a_2 anrReport, Context context, File file) {
        if (file == null) {
            return;
        }
        File reportDir = anrReport.a(context);
        tf.g_2 stepsResult = C5.d_2.G(context, anrReport.a, reportDir, file);
        Object uriString = stepsResult.a;
        if (uriString == null) {
            return;
        }
        Uri uri = Uri.parse((String) uriString);
        boolean isEncrypted = (Boolean) stepsResult.b;
        anrReport.d.j(uri, Attachment$Type.VISUAL_USER_STEPS, isEncrypted);
    }

    /**
     * Both stages are required; otherwise the model is left unchanged. Example: start.b=100 and
     * end.c=350 set e to 250.
     */
    public static void setActivityTimings(x3.a_2 attributesCacheModel, U3.b_2 startStage, U3.b_2 endStage) {
        if (startStage == null) {
            return;
        }
        if (endStage == null) {
            return;
        }
        attributesCacheModel.d = startStage.a;
        attributesCacheModel.e = endStage.c - startStage.b;
    }

    /**
     * A missing ACTIVITY_START stage records "0" for both keys. Values are stored as strings.
     */
    public static HashMap buildActivityStartTimings(Map map, S3.b_2 appLaunchData) {
        HashMap hashMap = new HashMap<>();
        U3.b_2 appLaunchStage = (U3.b_2) map.get(com.instabug.apm.model.a_2.ACTIVITY_START);

        hashMap.put("ac_on_st_mus_st", String.valueOf(appLaunchStage != null ? appLaunchStage.a : 0L));
        hashMap.put("ac_on_st_mus", String.valueOf(appLaunchStage != null ? appLaunchStage.c - appLaunchStage.b : 0L));

        // appLaunchData must be non-null, since getClass throws on null.
        appLaunchData.getClass();
        return hashMap;
    }

    /**
     * Adds the creation keys on top of the start keys, with the same "0" fallback.
     */
    public static HashMap buildActivityCreationTimings(Map map, S3.b_2 appLaunchData) {
        HashMap timings = buildActivityStartTimings(map, appLaunchData);
        U3.b_2 appLaunchStage = (U3.b_2) map.get(com.instabug.apm.model.a_2.ACTIVITY_CREATION);
        timings.put("ac_on_c_mus_st", String.valueOf(appLaunchStage != null ? appLaunchStage.a : 0L));
        timings.put("ac_on_c_mus", String.valueOf(appLaunchStage != null ? appLaunchStage.c - appLaunchStage.b : 0L));
        return timings;
    }

    @Override
    public void b(Exception e) {
        Ka.a_2.n("IBG-Core", e.getClass().getSimpleName(), e);
    }

    /** b(e) under the name SurveyUtils calls: logs the exception under IBG-Core. */
    public void report(Exception e) {
        b(e);
    }

    @Override
    public ArrayList g(Cursor cursor) {
        ArrayList traces;
        if (cursor != null) {
            traces = new ArrayList<>();
            while (cursor.moveToNext()) {
                String string = cursor.getString(cursor.getColumnIndexOrThrow("url"));
                Intrinsics.checkNotNullExpressionValue(string, "getString(getColumnIndex\u2026eEntry.COLUMN_TRACE_URL))");
                // is_full_screen counts as true only when it equals 1.
                traces.add(new J4.a_2(string, cursor.getLong(cursor.getColumnIndexOrThrow("start_timestamp_micro")), cursor.getLong(cursor.getColumnIndexOrThrow("duration_micro")), cursor.getInt(cursor.getColumnIndexOrThrow("is_full_screen")) == 1, cursor.getString(cursor.getColumnIndexOrThrow("vitals_json"))));
            }
        } else {
            traces = null;
        }
        return traces;
    }

    @Override
    public long h(long timestamp) {
        return timestamp;
    }

    @Override
    public String i() {
        return "termination";
    }

    @Override
    public Gf.a_2 k() {
        return Pa.a_2.b;
    }

    @Override
    public Object run_2() {
        return E.c_2.h().i;
    }

    @Override
    public String toString() {
        // typeIds 23 and 24 both print "EmptyAction"; every other id uses the default form.
        switch (this.typeId) {
            case 23:
                return "EmptyAction";
            case 24:
                return "EmptyAction";
            default:
                return super.toString();
        }
    }

    @Override
    public void run() {
    }

    /** StateFiles.prepare under the name the ANR-v2 migration (AnrSessionLambda kind 4) calls. */
    public static void prepare(app.replay.ReplayMetadata state) {
        app.statestore.StateFiles.prepare(state);
    }

    /** StateFiles.trim under the name the ANR-v2 migration calls. */
    public static void limit(app.replay.ReplayMetadata state, int limit) {
        app.statestore.StateFiles.trim(state, limit);
    }

    /** StateFiles.saveToFile under the name the ANR-v2 migration calls: the session's repro-screenshots directory. */
    public static File resolveFile(app.replay.ReplayMetadata state, Object fileProvider, int limit) {
        return app.statestore.StateFiles.saveToFile(state, fileProvider, limit);
    }
}
