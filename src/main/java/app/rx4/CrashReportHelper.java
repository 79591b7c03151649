/*
 * Builds ANR incident reports and gathers what they carry, alongside several small unrelated
 * interface implementations. createAnrReport starts from a trace stream.
 * createAnrReportFromException starts from an exception string and then fills the report's
 * ReplayMetadata from feature-gated sources. Both attach visual user steps and a timestamped state
 * file while the metadata is non-null, then attach any user-registered files last. The
 * launch-timing helpers turn launch stages into string maps of start wall time and duration, and
 * typeId affects only toString in the code shown.
 */
package app.rx4;



import kotlin.jvm.internal.Intrinsics;
import app.replay.ReplayMetadata;


import I9.e_2;

import app.core.util.DownloadQueueCleaner;

import T2.k_2;


import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.instabug.commons.models.Incident;
import com.instabug.library.Feature;
import com.instabug.library.model.Attachment;

import d1.g_2;


import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;




import app.factory.h_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CrashReportHelper implements D8.a_2, i9.a_2, Z5.a_2, k_2, Y6.ReturningRunnable, g_2,
        io.reactivex.rxjava3.functions.Action, Runnable {

    public static CrashReportHelper firstInstance;
    public static CrashReportHelper secondInstance;
    /**
     * Fixed at construction; in this class it is read only by toString.
     */
    public final int typeId;

    public CrashReportHelper(int typeId) {
        this.typeId = typeId;
    }

    /**
     * The message text and the incident type both follow isBackground, and the report id is the
     * current time in milliseconds as a string. IOException or JSONException from parsing
     * propagate to the caller. Visual steps and the state file are added only when the constructed
     * report has non-null state, but user files are attached either way.
     */
    public static e3.a_2 createAnrReport(Context context, FileInputStream fileInputStream, ReplayMetadata replayMetadata,
            app.core.util.IncidentMetadata reportLogs, String threadState, File file, boolean isBackground) throws java.io.IOException, JSONException {
        String message;
        if (isBackground) {
            message = "An ANR is detected while the app is in the background.";
        } else {
            message = "ANRError: Application Not Responding for at least 5000 ms.";
        }
        Incident.Type incidentType;
        if (isBackground) {
            incidentType = Incident.Type.BG_ANR;
        } else {
            incidentType = Incident.Type.ANR;
        }
        // The parser yields a pair: first a JSON object used as the report body, second a JSON
        // array used as the thread list, both serialized to strings for the constructor.
        app.types.AttachmentInfo data = anr.background.TraceParser.parse(fileInputStream, message);
        e3.a_2 report = new e3.a_2(
                String.valueOf(System.currentTimeMillis()),
                ((JSONObject) data.first).toString(),
                ((JSONArray) data.second).toString(),
                message,
                replayMetadata,
                reportLogs
        );
        report.threadState = threadState;
        report.type = incidentType;

        ReplayMetadata metadata = report.state;
        if (metadata != null) {
            // Only background ANRs overwrite appStatus; foreground ones keep whatever the metadata
            // already holds.
            if (incidentType == Incident.Type.BG_ANR) {
                metadata.appStatus = "background";
            }
            // Steps are read from the given file into the report's own directory; a null file adds
            // nothing.
            attachVisualUserSteps(report, context, file);
            attachAnrState(context, report.state, report.getFile(context));
        }
        attachUserFiles(context, report);
        return report;
    }

    /**
     * Logs and returns null when no application context is available. Otherwise the body comes
     * from i6 builders fed a fixed ANR message and the exception details, and the metadata starts
     * from ReplayMetadata.fromContext before the steps below fill it in.
     */
    public static e3.a_2 createAnrReportFromException(String exceptionDetails, String message, app.core.util.IncidentMetadata reportLogs) {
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
        ReplayMetadata initialMetadata = ReplayMetadata.fromContext(c);
        e3.a_2 report = new e3.a_2(reportId, bodyJson, threadsJson, message, initialMetadata, reportLogs);

        // Every enrichment step is skipped when the initial metadata is null; user files are still
        // attached afterwards.
        if (report.state != null) {
            Context context = com.instabug.library.f_2.c();
            if (context != null) {
                // User events are collected only when memory is not low and USER_EVENTS is
                // enabled. A JSON failure is logged and leaves userEvents untouched, so the report
                // is still built.
                if (!app.support.ErrorHandler.isLowMemory(context)) {
                    if (DownloadQueueCleaner.getFeatureState("USER_EVENTS") == Feature.State.ENABLED) {
                        try {
                            ReplayMetadata eventsMetadata = report.state;
                            eventsMetadata.getClass();
                            // Recent event entries are fetched with the metadata's logsPercentage
                            // and converted to JSON text.
                            eventsMetadata.userEvents = com.instabug.survey.c_2.a(app.logging.EventLogStore.getInstance().getRecentEntries(eventsMetadata.logsPercentage)).toString();
                        } catch (JSONException e) {
                            Ka.a_2.n("IBG-CR", "Got error while parsing user events logs", e);
                        }
                    }
                }
            }

            I9.a_2.s().getClass();
            e_2.a();

            ReplayMetadata replayMetadata = report.state;
            I9.a_2.s().getClass();
            replayMetadata.tags = I9.a_2.x();

            ReplayMetadata replayMetadata2 = report.state;
            // Experiments are fetched with the same logsPercentage as the user events.
            replayMetadata2.experiments = experiments.ExperimentsStore.getExperiments(replayMetadata2.logsPercentage);

            // USER_DATA and INSTABUG_LOGS gate their fields independently; a disabled feature
            // leaves that field untouched.
            Feature.State userDataState = DownloadQueueCleaner.getFeatureState("USER_DATA");
            Feature.State enabled = Feature.State.ENABLED;
            if (userDataState == enabled) {
                ReplayMetadata userMetadata = report.state;
                I9.a_2.s().getClass();
                userMetadata.userData = I9.a_2.y();
            }

            if (DownloadQueueCleaner.getFeatureState("INSTABUG_LOGS") == enabled) {
                report.state.instabugLogs = H8.c_2.I();
            }

            // User attributes and identification are set unconditionally, unlike the gated fields
            // around them.
            report.state.userAttributes = instabug.util.InstabugHelpers.getUserAttributesJson();

            // Repro interactions follow the config's recording switch, and visual steps follow its
            // capture switch, using the screenshots directory.
            if (app.config.ConfigHolder.getConfig().isRecordingEnabled()) {
                ReplayMetadata cacheMetadata = report.state;
                cacheMetadata.getClass();
                cacheMetadata.reproInteractions = h_2.i().getSteps();
            }

            report.state.updateIdentification();

            if (app.config.ConfigHolder.getConfig().isCaptureEnabled()) {
                V5.c_2 reportSettings = V5.c_2.a;
                attachVisualUserSteps(report, c, app.factory.CacheManager.getScreenshotsDirManager().getDirectory());
            }

            ReplayMetadata replayMetadata3 = report.state;
            I9.a_2.s().getClass();
            e_2.a();
            eh.RecipientInfoMapper.apply(replayMetadata3, new app.model.ReportBuilder());

            // The state file is attached only after all the metadata fields above are set.
            attachAnrState(c, report.state, report.getFile(c));
        }

        attachUserFiles(c, report);
        return report;
    }

    /**
     * Creates a timestamped text file tagged anr_state in the given directory and wraps it with
     * the metadata's state file name. It then stores the URI from FileUriProvider on the metadata.
     * The metadata must be non-null.
     */
    public static void attachAnrState(Context context, ReplayMetadata replayMetadata, File file) {
        File stateFile = app.device.DeviceUtils.createTimestampedTxtFile(file, "anr_state");
        app.feedback2.FileUriProvider fileUriProvider = new app.feedback2.FileUriProvider(stateFile, replayMetadata.getStateFileName());
        Uri uri = (Uri) fileUriProvider.toUri(context);
        replayMetadata.uri = uri;
    }

    /**
     * Copies each registered attachment into the report; the map key is the source Uri and the
     * value a string passed to the copier. A null or empty map does nothing, copies that return
     * null are skipped, and added files are marked not encrypted.
     */
    public static void attachUserFiles(Context context, e3.a_2 anrReport) {
        if (DownloadQueueCleaner.getAttachmentMap() != null && DownloadQueueCleaner.getAttachmentMap().size() >= 1) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) DownloadQueueCleaner.getAttachmentMap()).entrySet()) {
                Uri uri = app.attachments.AttachmentUtils.copyAttachmentFile(context, (Uri) entry.getKey(), (String) entry.getValue());
                if (uri != null) {
                    anrReport.attachments.addAttachment(uri, Attachment.Type.ATTACHMENT_FILE, false);
                }
            }
        }
    }

    /**
     * Builds the steps attachment from file into the report's directory, passing anrReport.a
     * along. The pair's first element is a URI string, where null means there is nothing to
     * attach. Its second element is the encryption flag stored with the attachment.
     */
    public static void attachVisualUserSteps(e3.a_2 anrReport, Context context, File file) {
        if (file == null) {
            return;
        }
        File reportDir = anrReport.getFile(context);
        kotlin.Pair stepsResult = app.device.DeviceUtils.buildIncidentAttachment(context, anrReport.a, reportDir, file);
        Object uriString = stepsResult.getFirst();
        if (uriString == null) {
            return;
        }
        Uri uri = Uri.parse((String) uriString);
        boolean isEncrypted = (Boolean) stepsResult.getSecond();
        anrReport.attachments.addAttachment(uri, Attachment.Type.VISUAL_USER_STEPS, isEncrypted);
    }

    /**
     * Both stages are required; otherwise the model is left unchanged. Example: a start elapsed
     * time of 100 and an end time of 350 set the duration to 250.
     */
    public static void setActivityTimings(app.cache.spans.AttributesCacheModel attributesCacheModel, stages.AppLaunchStage startStage, stages.AppLaunchStage endStage) {
        if (startStage == null) {
            return;
        }
        if (endStage == null) {
            return;
        }
        attributesCacheModel.startTime = startStage.startWallTime;
        attributesCacheModel.duration = endStage.endTime - startStage.startElapsedTime;
    }

    /**
     * Reads only the ACTIVITY_START stage and stores its start wall time and its duration (end
     * time minus start elapsed time) as strings. A missing stage writes "0" for both. Example:
     * start elapsed 40 and end 90 give "50". A null appLaunchData throws a NullPointerException
     * through getClass().
     */
    public static HashMap buildActivityStartTimings(Map map, app.launch.AppLaunchData appLaunchData) {
        HashMap hashMap = new HashMap<>();
        stages.AppLaunchStage appLaunchStage = (stages.AppLaunchStage) map.get(com.instabug.apm.model.AppLaunchStageType.ACTIVITY_START);

        hashMap.put("ac_on_st_mus_st", String.valueOf(appLaunchStage != null ? appLaunchStage.startWallTime : 0L));
        hashMap.put("ac_on_st_mus", String.valueOf(appLaunchStage != null ? appLaunchStage.endTime - appLaunchStage.startElapsedTime : 0L));

        appLaunchData.getClass();
        return hashMap;
    }

    /**
     * Adds the same two values for ACTIVITY_CREATION to the start map, so the result holds four
     * keys; a missing creation stage again yields "0".
     */
    public static HashMap buildActivityCreationTimings(Map map, app.launch.AppLaunchData appLaunchData) {
        HashMap timings = buildActivityStartTimings(map, appLaunchData);
        stages.AppLaunchStage appLaunchStage = (stages.AppLaunchStage) map.get(com.instabug.apm.model.AppLaunchStageType.ACTIVITY_CREATION);
        timings.put("ac_on_c_mus_st", String.valueOf(appLaunchStage != null ? appLaunchStage.startWallTime : 0L));
        timings.put("ac_on_c_mus", String.valueOf(appLaunchStage != null ? appLaunchStage.endTime - appLaunchStage.startElapsedTime : 0L));
        return timings;
    }

    /**
     * Logs under the IBG-Core tag with the exception's simple class name as the message; e must be
     * non-null.
     */
    @Override
    public void b(Exception e) {
        Ka.a_2.n("IBG-Core", e.getClass().getSimpleName(), e);
    }

    /** b(e) under the name SurveyUtils calls: logs the exception under IBG-Core. */
    public void report(Exception e) {
        b(e);
    }

    /**
     * Turns each remaining cursor row into a WebViewTrace, and a null cursor gives null rather
     * than an empty list. A missing column throws from getColumnIndexOrThrow, a null url fails the
     * not-null check, and is_full_screen counts as true only when it equals 1. The cursor is left
     * open after its last row, and closing it is up to the caller.
     */
    @Override
    public ArrayList g(Cursor cursor) {
        ArrayList traces;
        if (cursor != null) {
            traces = new ArrayList<>();
            while (cursor.moveToNext()) {
                String string = cursor.getString(cursor.getColumnIndexOrThrow("url"));
                Intrinsics.checkNotNullExpressionValue(string, "getString(getColumnIndex\u2026eEntry.COLUMN_TRACE_URL))");
                traces.add(new webview.WebViewTrace(string, cursor.getLong(cursor.getColumnIndexOrThrow("start_timestamp_micro")), cursor.getLong(cursor.getColumnIndexOrThrow("duration_micro")), cursor.getInt(cursor.getColumnIndexOrThrow("is_full_screen")) == 1, cursor.getString(cursor.getColumnIndexOrThrow("vitals_json"))));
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
    public kotlin.jvm.functions.Function0 k() {
        return Pa.a_2.b;
    }

    @Override
    public Object run_2() {
        return E.c_2.h().i;
    }

    /**
     * typeId 23 and 24 share the label; any other id falls back to Object's class-and-hash text.
     */
    @Override
    public String toString() {
        switch (this.typeId) {
            case 23:
                return "EmptyAction";
            case 24:
                return "EmptyAction";
            default:
                return super.toString();
        }
    }

    /**
     * Does nothing, so running this as a Runnable or an Action has no effect.
     */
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
