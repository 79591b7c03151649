/* Stand-in for the invocation manager of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package invocationcore;

import com.instabug.library.invocation.InstabugInvocationEvent;
import invocation.Invoker;
import java.util.concurrent.atomic.AtomicReferenceArray;

/** Keeps the invocation events it is given; no invokers are built (null, as the callers check). */
public final class InvocationManager {
    private static final InvocationManager INSTANCE = new InvocationManager();

    public volatile AtomicReferenceArray<Invoker> invokers;
    public volatile AtomicReferenceArray<InstabugInvocationEvent> events;
    /** The gesture invokers (gesture.InvocationEventListener) that take the app's touches; none in the stand-in. */
    public volatile AtomicReferenceArray<Object> listeners;

    /** The current invocation settings (app.invocation.ScreenshotInvocationListener: shaking threshold, floating-button plugin); none is set in the stand-in. */
    public volatile Object screenshotListener;

    private InvocationManager() {
    }

    public static InvocationManager getInstance() {
        return INSTANCE;
    }

    /** The report type that BugReporting.show asked for last (-1: none). */
    public volatile int requestedReportType = -1;

    /** The invoker (gesture controller) that asked for the reporter last; gestures set it before they invoke. */
    public final java.util.concurrent.atomic.AtomicReference<Object> currentInvoker = new java.util.concurrent.atomic.AtomicReference<>();

    /** Opens the report of the type: the plugins' prompt option of that type (d_2.g) runs its action. */
    public void show(int reportType) {
        requestedReportType = reportType;
        for (com.instabug.library.core.plugin.d_2 option : app.core.util.DownloadQueueCleaner.getPluginsPromptOptions()) {
            if (option.g == reportType && option.f != null) {
                option.f.m0(null);
                return;
            }
        }
    }

    public void setInvocationEvents(InstabugInvocationEvent[] invocationEvents) {
        events = new AtomicReferenceArray<>(invocationEvents);
    }

    /** Wakes the invokers of the current events again (ScreenCaptureTask kind 1); the stand-in builds no invokers, so none is woken. */
    public void refreshCapture() {
    }

    /** Applies changed settings to the invokers (tasks.TaskDispatcher's default run kind); the stand-in builds no invokers, so none changes. */
    public void refresh() {
    }

    /** refresh under the name app.task.BackgroundTask kind 25 calls, once bug reporting is turned on or off. */
    public void applySettings() {
        refresh();
    }

    /** Puts the invokers to sleep (ScreenCaptureTask's last kind); the stand-in builds no invokers, so none sleeps. */
    public void stopCapture() {
    }
}
