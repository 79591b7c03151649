/* Stand-in for part of the embedded reporting library's core: the controller of the floating screen-recording button (declared
 * nowhere in the tree; see README "Stand-ins"). app.discussion.ClickHandler kind 8 stops a recording through it. Nothing records
 * in the stand-in, so isRecording stays false unless a caller sets it. */
package recording;

import android.os.Handler;
import android.os.Looper;

import capture.ScreenRecorder;

public class RecordingButtonController {
    /** True while a recording is in progress. */
    public boolean isRecording;
    /** The recorder of the current recording, or null. */
    public ScreenRecorder recorder;
    /** When the current recording started (System.currentTimeMillis()). */
    public long startTime;
    /** Runs timerRunnable, the once-a-second tick of the recording timer. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable timerRunnable;
    /** The label the timer tick (app.task.BackgroundTask kind 16) writes the elapsed time to, or null. */
    public RecordingTimerView timerView;
    /** The running recording's state, which the timer tick ends after 30 s. */
    public final app.capture.ProxyState recordingState = new app.capture.ProxyState();
}
