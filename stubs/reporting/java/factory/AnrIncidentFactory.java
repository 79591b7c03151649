/* Stand-in for the ANR-v2 module's incident factory (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): an ANR incident from a session's exit trace.
 * The trace (ApplicationExitInfo's trace text) is split into the main thread's block (the one starting with "\"main\"") and the blocks of the other threads;
 * the messages are those of the tree's ANR reports (app.rx4.CrashReportHelper.createAnrReport). */
package factory;

import android.content.Context;

import incident.AnrIncident;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class AnrIncidentFactory {
    private AnrIncidentFactory() {
    }

    public static AnrIncident create(Context context, InputStream traceStream, model.ReplayMetadata state,
            app.core.util.IncidentMetadata metadata, String sessionId, File replayFile, boolean background) throws java.io.IOException {
        String trace;
        try {
            trace = new String(kotlin.io.ByteStreamsKt.readBytes(traceStream), StandardCharsets.UTF_8);
        } finally {
            traceStream.close();
        }
        StringBuilder mainThread = new StringBuilder();
        StringBuilder otherThreads = new StringBuilder();
        // Thread blocks are separated by blank lines; the header before the first thread goes with the others.
        for (String block : trace.split("\\n\\s*\\n")) {
            StringBuilder target = block.trim().startsWith("\"main\"") && mainThread.length() == 0 ? mainThread : otherThreads;
            if (target.length() > 0) {
                target.append("\n\n");
            }
            target.append(block.trim());
        }
        AnrIncident incident = new AnrIncident(sessionId);
        incident.metadata.id = String.valueOf(System.currentTimeMillis());
        incident.metadata.payload = metadata;
        ((anrmodels.AnrIncident) incident).type = background ? com.instabug.commons.models.Incident.Type.BG_ANR : com.instabug.commons.models.Incident.Type.ANR;
        incident.mainThreadData = mainThread.toString();
        incident.restOfThreadsData = otherThreads.toString();
        incident.message = background ? "An ANR is detected while the app is in the background."
                : "ANRError: Application Not Responding for at least 5000 ms.";
        incident.background = background;
        incident.state = state;
        incident.replayFile = replayFile;
        return incident;
    }
}
