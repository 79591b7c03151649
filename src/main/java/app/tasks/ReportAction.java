package app.tasks;

import android.util.Log;

import app.api.VoidJob;
import app.events.TaskRunnable;
import callbacks2.ActionHandler;
import com.instabug.crash.models.IBGNonFatalException;

import org.json.JSONObject;

/**
 * A library API call posted on the API executor (InstabugReporter.reportNonFatal posts kind 5 as
 * "CrashReporting.report"). Kind 5: target is the ActionHandler holding the throwable (first) and
 * its IBGNonFatalException.Level (second); the throwable goes in the crash JSON's "error" object
 * (name, exception, message, stackTrace, as the other crash reports are written) and is stored
 * as a handled crash through TaskRunnable mode 9.
 */
public final class ReportAction implements VoidJob {
    public final int kind;
    public final Object target;

    public ReportAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() throws Exception {
        ActionHandler report = (ActionHandler) this.target;
        Throwable throwable = (Throwable) report.first;
        JSONObject error = new JSONObject();
        error.put("name", throwable.getClass().getName());
        error.put("exception", throwable.toString());
        error.put("message", throwable.getMessage());
        error.put("stackTrace", Log.getStackTraceString(throwable));
        JSONObject crash = new JSONObject();
        crash.put("error", error);
        // No user attributes and no extra info are given with the report.
        new TaskRunnable(crash, null, (IBGNonFatalException.Level) report.second, null, 9).run();
    }
}
