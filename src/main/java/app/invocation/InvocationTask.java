/*
 * Runs one of three actions on a screenshot detector, picked by the task type given at
 * construction. Type 0 restarts detection and type 1 releases the detector. Any other value
 * restarts detection with its screenshot callback cleared, but only when the state is ENABLED and
 * a current session exists; otherwise the task passes itself, wrapped in BackgroundTask(15, ...),
 * to c_2.k.
 */
package app.invocation;

import app.core.util.DownloadQueueCleaner;

import app.task.BackgroundTask;

import com.instabug.library.InstabugStateProvider;

import com.instabug.library.InstabugState;

import com.instabug.library.util.threading.c_2;

import gesture.ScreenshotDetector;

public final class InvocationTask implements Runnable {
    public final int taskType;
    public final ScreenshotDetector detector;

    public InvocationTask(ScreenshotDetector screenshotDetector, int i) {
        this.taskType = i;
        this.detector = screenshotDetector;
    }

    @Override
    public void run() {
        int i = this.taskType;
        // z starts true and drops to false if the state is not ENABLED or there is no current
        // session.
        boolean z = true;
        switch (i) {
            case 0:
                this.detector.stopDetection();
                this.detector.startDetection();
                return;
            case 1:
                this.detector.release();
                return;
            default:
                if ((InstabugState) InstabugStateProvider.getInstance().state != InstabugState.ENABLED || DownloadQueueCleaner.getCurrentSession() == null) {
                    z = false;
                }
                if (z) {
                    this.detector.stopDetection();
                    // The callback is cleared between stop and start, so the restarted detector
                    // runs without the previous callback.
                    this.detector.screenshotCallback = null;
                    this.detector.startDetection();
                    return;
                }
                // When the check fails, this same task, with the same type, is handed on instead
                // of being dropped.
                c_2.k(new BackgroundTask(15, this));
                return;
        }
    }
}
