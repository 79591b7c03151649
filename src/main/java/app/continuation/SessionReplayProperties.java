/*
 * Declares the remote setting keys for session replay and builds the upload request for a session
 * file. Each key is a Pair of the key name and its default value. buildFileUploadRequest takes a
 * pair of session metadata and session files. It fills the endpoint's :session_id placeholder with
 * an id made from the app token, start time and partial id, then resolves the file through the
 * given transformer. It returns null when no path or name can be obtained, and it derives the MIME
 * type from the file name's extension.
 */
package app.continuation;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.instabug.featuresrequest.ui.custom.UploadFile;

import java.io.File;
import java.util.regex.Pattern;

import app.config.ListSync;
import app.functions.Transformer;
import kotlin.Pair;
import app.request.FeaturesRequestBody;
import app.request.RequestBuilder;

public abstract class SessionReplayProperties {
    /**
     * Each Pair holds the key name as first and the default as second; defaults are boxed Boolean,
     * Integer or Float values, and the session link default is a String.
     */
    public static final Pair callbackEnabled;
    public static final Pair instabugLogLimit;
    public static final Pair instabugLogsEnabled;
    public static final Pair maxLogs;
    public static final Pair maxSdkMb;
    public static final Pair maxSessionMb;
    public static final Pair maxSessionScreenshotsMb;
    public static final Pair monitoringAvailable;
    public static final Pair networkLogLimit;
    public static final Pair networkLogsEnabled;
    public static final Pair samplingRate;
    public static final Pair screenshotsCompression;
    public static final Pair screenshotsEnabled;
    public static final Pair sessionReplayEnabled;
    public static final Pair srSessionLink;

    public static final ProxyMediator store;
    public static final Pair userStepsEnabled;

    static {
        sessionReplayEnabled = new Pair("session_replay_enabled", false);
        networkLogsEnabled = new Pair("session_replay_network", true);
        networkLogLimit = new Pair("session_replay_network_limit", 10240);
        instabugLogsEnabled = new Pair("session_replay_instabug_log", true);
        instabugLogLimit = new Pair("session_replay_instabug_log_limit", 500);
        userStepsEnabled = new Pair("session_replay_user_steps", true);
        screenshotsEnabled = new Pair("session_replay_screenshots", true);
        screenshotsCompression = new Pair("session_replay_screenshots_compression", 0.25f);
        maxSdkMb = new Pair("session_replay_max_sdk_mb", 50.0f);
        maxLogs = new Pair("session_replay_max_logs", 500);
        samplingRate = new Pair("session_replay_sampling_rate", 30);
        maxSessionMb = new Pair("session_replay_max_session_mb", 15.0f);
        maxSessionScreenshotsMb = new Pair("session_replay_max_session_screenshots_mb", 2.0f);
        monitoringAvailable = new Pair("session_replay_monitoring_available", true);
        srSessionLink = new Pair("sr_session_link", "broken_link");
        callbackEnabled = new Pair("session_replay_callback_enabled", true);
        store = new ProxyMediator(0);
    }

    public static FeaturesRequestBody buildFileUploadRequest(Pair composite, Transformer fileProvider, String endpoint) {
        SessionMetadata metadata = (SessionMetadata) composite.getFirst();
        SessionFiles file = (SessionFiles) composite.getSecond();
        StringBuilder sb = new StringBuilder();
        sb.append(ListSync.getReplayConfig().appToken);
        sb.append("-");
        sb.append(metadata.startTime);
        sb.append("-");
        // Printed as unsigned, so a partialId of -1 appears as 4294967295; for example token abc,
        // start 1000 and id 7 give abc-1000-7.
        sb.append(Integer.toUnsignedString(metadata.partialId));
        String replacement = sb.toString();

        // The pattern has no regex metacharacters, so every literal :session_id in the endpoint is
        // replaced, not just the first.
        Pattern compile = Pattern.compile(":session_id");
        String replaceUrl = compile.matcher(endpoint).replaceAll(replacement);

        String filePath;
        String fileName;
        Object result;
        try {
            // Any throw here, whether from the transformer, the cast or Uri parsing, becomes a
            // Failure and is then turned into a pair of nulls below.
            Uri parseResult = Uri.parse(((File) fileProvider.transform(file)).getAbsolutePath());
            filePath = parseResult.getPath();
            fileName = parseResult.getLastPathSegment();
            result = new Pair(filePath, fileName);
        } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
        }
        if (result instanceof kotlin.Result.Failure) {
            result = new Pair(null, null);
        }
        filePath = (String) ((Pair) result).getFirst();
        fileName = (String) ((Pair) result).getSecond();
        // Uri.getPath and getLastPathSegment can each return null, for example for a path with no
        // segments, and either null aborts with a null request.
        if (filePath == null || fileName == null) {
            return null;
        }

        // The extension is the text after the last dot, so clip.mp4 gives mp4; an unknown
        // extension or no extension leaves mimeType as an empty string.
        String fileExtension = MimeTypeMap.getFileExtensionFromUrl(fileName);
        String mimeType = "";
        if (fileExtension != null) {
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
            if (mime != null) {
                mimeType = mime;
            }
        }
        // POST to the resolved endpoint, carrying the file under the form field named file.
        RequestBuilder builder = new RequestBuilder();
        builder.method = "POST";
        builder.endpoint = replaceUrl;
        builder.requestType = 2;
        builder.fileToUpload = new UploadFile("file", fileName, filePath, mimeType, 25);
        return builder.build();
    }
}
