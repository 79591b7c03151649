/* Stand-in for the view-hierarchy capture's next step (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): once the first view of the list is captured
 * and saved, kind 1 captures the rest of the list (TaskRunnable mode 8 on the views after the first, on the main thread). */
package continuations;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import app.events.TaskRunnable;
import callbacks2.ViewInspectorTask;
import capturing.CaptureCallback;

public final class CaptureContinuation implements functions.Action {
    public final ViewInspectorTask task;
    public final Activity activity;
    public final List list;
    public final CaptureCallback callback;
    public final int kind;

    public CaptureContinuation(ViewInspectorTask task, Activity activity, List list, CaptureCallback callback, int kind) {
        this.task = task;
        this.activity = activity;
        this.list = list;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void invoke() {
        if (kind == 1) {
            List rest = new ArrayList(list.subList(Math.min(1, list.size()), list.size()));
            new Handler(Looper.getMainLooper()).post(new TaskRunnable(task, rest, activity, callback));
        }
    }
}
