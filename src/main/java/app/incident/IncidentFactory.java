/*
 * Builds a TerminationIncident from ErrorHandler's default metadata and an id, then adds an
 * optional saved-state file, an optional screenshots attachment and the user message. The incident
 * is created first because the state file and the attachment both go under the directory its
 * getFile returns, and that directory depends on the incident's type and id. Each optional part
 * needs a non-null context. The state file also needs replay, and the attachment also needs file.
 */
package app.incident;

import kotlin.Pair;
import app.core.util.IncidentMetadata;
import app.device.DeviceUtils;
import app.feedback2.FileUriProvider;
import app.replay.ReplayMetadata;
import kotlin.jvm.internal.Intrinsics;
import app.support.ErrorHandler;

import android.content.Context;
import android.net.Uri;

import com.instabug.library.model.Attachment;

import java.io.File;

public final class IncidentFactory {

    public static TerminationIncident create(Context context, long id, String message, ReplayMetadata replay, File file) {
        IncidentMetadata payload = ErrorHandler.getDefaultMetadata();
        Uri stateFileUri;
        TerminationIncident incident = new TerminationIncident(payload, id);
        if (context != null && replay != null) {
            File termDir = incident.getFile(context);
            File stateFile = DeviceUtils.createTimestampedTxtFile(termDir, "app_termination_state");
            FileUriProvider uriProvider = new FileUriProvider(stateFile, replay.getStateFileName());
            Uri uri = (Uri) uriProvider.toUri(context);
            // Throws if toUri returns null, so when replay is given, a failed conversion fails the
            // whole call instead of leaving stateFileUri null.
            Intrinsics.checkNotNullExpressionValue(uri, "getIncidentStateFile(sav\u2026 .execute()\n            }");
            stateFileUri = uri;
        } else {
            stateFileUri = null;
        }
        incident.stateFileUri = stateFileUri;
        if (file != null && context != null) {
            Pair attachmentInfo = DeviceUtils.buildIncidentAttachment(context, String.valueOf(id), incident.getFile(context), file);
            String screenshotsPath = (String) attachmentInfo.getFirst();
            boolean screenshotsIncluded = (Boolean) attachmentInfo.getSecond();
            // A null path from buildIncidentAttachment means there is nothing to attach; the
            // boolean is passed to addAttachment unchanged.
            if (screenshotsPath != null) {
                Uri uri = Uri.parse(screenshotsPath);
                Attachment.Type type = Attachment.Type.VISUAL_USER_STEPS;
                incident.attachments.addAttachment(uri, type, screenshotsIncluded);
            }
        }
        incident.userMessage = message;

        return incident;
    }
}
