package mappers;

import android.util.Pair;

/**
 * One source of the diagnostics request (NonFatalsReporter.sendDiagnostics): its request
 * parameter, and whether that source has nothing to report (the request is skipped when every
 * source has nothing).
 */
public interface AttachmentSource {
    Pair mapParam();
}
