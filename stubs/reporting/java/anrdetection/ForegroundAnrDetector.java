/* Stand-in for the foreground ANR detector (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): a watchdog thread that posts a tick to the main thread and, when the tick
 * has not run 5000 ms later, reports an ANR with the main thread's stack (incidents.IncidentReporter), once per hang. */
package anrdetection;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

public final class ForegroundAnrDetector {
    public static final long TIMEOUT_MS = 5000L;
    private static ForegroundAnrDetector instance;

    private Thread watchdog;
    private volatile boolean ticked;

    public static synchronized ForegroundAnrDetector getInstance() {
        if (instance == null) {
            instance = new ForegroundAnrDetector();
        }
        return instance;
    }

    public synchronized void start() {
        if (watchdog != null) {
            return;
        }
        Handler mainHandler = new Handler(Looper.getMainLooper());
        watchdog = new Thread(() -> {
            boolean reported = false;
            while (!Thread.currentThread().isInterrupted()) {
                ticked = false;
                mainHandler.post(() -> ticked = true);
                try {
                    Thread.sleep(TIMEOUT_MS);
                } catch (InterruptedException e) {
                    return;
                }
                if (ticked) {
                    reported = false;
                } else if (!reported) {
                    reported = true;
                    report();
                }
            }
        }, "IBG-ANR-watchdog");
        watchdog.setDaemon(true);
        watchdog.start();
    }

    private void report() {
        Thread main = Looper.getMainLooper().getThread();
        StringBuilder trace = new StringBuilder("\"main\" tid=").append(main.getId()).append(' ').append(main.getState()).append('\n');
        for (StackTraceElement frame : main.getStackTrace()) {
            trace.append("  at ").append(frame).append('\n');
        }
        try {
            incident.AnrIncident anrIncident = factory.AnrIncidentFactory.create(com.instabug.library.f_2.c(),
                    new ByteArrayInputStream(trace.toString().getBytes(StandardCharsets.UTF_8)), null,
                    app.support.ErrorHandler.createMetadata(), null, null, false);
            anrIncident.type = 1;
            anrIncident.version = "v2";
            incidents.IncidentReporter.report(anrIncident);
        } catch (java.io.IOException ignored) {
            // The trace is read from memory and can't fail to read.
        }
    }
}
