package app.continuation;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.instabug.featuresrequest.ui.custom.UploadFile;

import java.io.File;
import java.util.regex.Pattern;

import app.config.ListSync;
import app.functions.Transformer;
import app.lang.AttachmentInfo;
import app.lang.FailureResult;
import app.lang.ToStringHelper;
import app.request.FeaturesRequestBody;
import app.request.RequestBuilder;
import app.support.ErrorHandler;

/**
 * Preference keys for session replay, each paired with the default used when nothing is stored.
 */
public abstract class SessionReplayProperties {
    public static final AttachmentInfo callbackEnabled;
    public static final AttachmentInfo instabugLogLimit;
    public static final AttachmentInfo instabugLogsEnabled;
    public static final AttachmentInfo maxLogs;
    public static final AttachmentInfo maxSdkMb;
    public static final AttachmentInfo maxSessionMb;
    public static final AttachmentInfo maxSessionScreenshotsMb;
    public static final AttachmentInfo monitoringAvailable;
    public static final AttachmentInfo networkLogLimit;
    public static final AttachmentInfo networkLogsEnabled;
    public static final AttachmentInfo samplingRate;
    public static final AttachmentInfo screenshotsCompression;
    public static final AttachmentInfo screenshotsEnabled;
    public static final AttachmentInfo sessionReplayEnabled;
    public static final AttachmentInfo srSessionLink;

    public static final ProxyMediator store;
    public static final AttachmentInfo userStepsEnabled;

    static {
        sessionReplayEnabled = new AttachmentInfo("session_replay_enabled", false);
        networkLogsEnabled = new AttachmentInfo("session_replay_network", true);
        networkLogLimit = new AttachmentInfo("session_replay_network_limit", 10240);
        instabugLogsEnabled = new AttachmentInfo("session_replay_instabug_log", true);
        instabugLogLimit = new AttachmentInfo("session_replay_instabug_log_limit", 500);
        userStepsEnabled = new AttachmentInfo("session_replay_user_steps", true);
        screenshotsEnabled = new AttachmentInfo("session_replay_screenshots", true);
        screenshotsCompression = new AttachmentInfo("session_replay_screenshots_compression", 0.25f);
        maxSdkMb = new AttachmentInfo("session_replay_max_sdk_mb", 50.0f);
        maxLogs = new AttachmentInfo("session_replay_max_logs", 500);
        samplingRate = new AttachmentInfo("session_replay_sampling_rate", 30);
        maxSessionMb = new AttachmentInfo("session_replay_max_session_mb", 15.0f);
        maxSessionScreenshotsMb = new AttachmentInfo("session_replay_max_session_screenshots_mb", 2.0f);
        monitoringAvailable = new AttachmentInfo("session_replay_monitoring_available", true);
        srSessionLink = new AttachmentInfo("sr_session_link", "broken_link");
        callbackEnabled = new AttachmentInfo("session_replay_callback_enabled", true);
        store = new ProxyMediator(0);
    }

    /**
     * Builds a multipart POST for one session file. Returns null when the file's path or name
     * cannot be resolved.
     */
    public static FeaturesRequestBody buildFileUploadRequest(AttachmentInfo composite, Transformer fileProvider, String endpoint) {
        SessionMetadata metadata = (SessionMetadata) composite.first;
        SessionFiles file = (SessionFiles) composite.second;
        // The session id is appToken, startTime and the formatted partialId joined by dashes. With
        // appToken "abc" and startTime 1000, it begins "abc-1000-".
        StringBuilder sb = new StringBuilder();
        sb.append(ListSync.getReplayConfig().appToken);
        sb.append("-");
        sb.append(metadata.startTime);
        sb.append("-");
        sb.append(ToStringHelper.format(metadata.partialId));
        String replacement = sb.toString();

        Pattern compile = Pattern.compile(":session_id");
        // Every ":session_id" occurrence in the endpoint is replaced.
        String replaceUrl = compile.matcher(endpoint).replaceAll(replacement);

        String filePath;
        String fileName;
        Object result;
        // Any exception from the provider or from parsing is treated the same as a null path or
        // name.
        try {
            Uri parseResult = Uri.parse(((File) fileProvider.transform(file)).getAbsolutePath());
            filePath = parseResult.getPath();
            fileName = parseResult.getLastPathSegment();
            result = new AttachmentInfo(filePath, fileName);
        } catch (Throwable e) {
            result = ErrorHandler.createFailure(e);
        }
        if (result instanceof FailureResult) {
            result = new AttachmentInfo(null, null);
        }
        filePath = (String) ((AttachmentInfo) result).first;
        fileName = (String) ((AttachmentInfo) result).second;
        if (filePath == null || fileName == null) {
            return null;
        }

        // When the extension or its MIME type is unknown, the upload is sent with an empty MIME
        // type.
        String fileExtension = MimeTypeMap.getFileExtensionFromUrl(fileName);
        String mimeType = "";
        if (fileExtension != null) {
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
            if (mime != null) {
                mimeType = mime;
            }
        }
        RequestBuilder builder = new RequestBuilder();
        builder.method = "POST";
        builder.endpoint = replaceUrl;
        builder.requestType = 2;
        builder.fileToUpload = new UploadFile("file", fileName, filePath, mimeType, 25);
        return builder.build();
    }
}
