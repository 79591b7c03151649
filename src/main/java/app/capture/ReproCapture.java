package app.capture;

import android.content.Context;

import java.io.File;

import app.attachments.TaggedCallback;
import app.device.DeviceUtils;
import app.replay.ReplayMetadata;

/**
 * A crash incident as its repro steps are added to it (SurveyUtils.addReproScreenshotAttachment,
 * updateReproInteractions): its id, its attachments, its replay state, and which repro
 * configuration applies to it.
 */
public class ReproCapture {
    /** True when the crash feature's own repro configuration applies (app.config.ConfigHolder), else the shared one. */
    public boolean useConfigHolder;
    public String incidentId;
    public final TaggedCallback attachments = new TaggedCallback(18);
    public ReplayMetadata replayMetadata;
    /** The incident's type name, as its directory is named (e.g. NonFatal). */
    public String typeName;

    public ReproCapture(String typeName, String incidentId, boolean useConfigHolder) {
        this.typeName = typeName;
        this.incidentId = incidentId;
        this.useConfigHolder = useConfigHolder;
    }

    /** The incident's directory, which the zipped repro screenshots go into. */
    public File getScreenshotFile(Context context) {
        return DeviceUtils.getCrashReportFile(context, typeName, incidentId);
    }
}
