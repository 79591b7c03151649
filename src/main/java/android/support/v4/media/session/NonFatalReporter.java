package android.support.v4.media.session;

import android.util.Log;

import app.core.util.ReportTask;
import app.nonfatal.NonFatal;
import logging.AccessUtils;

import java.util.concurrent.FutureTask;

/**
 * Records a non-fatal error of the library in its non-fatal store.
 */
public class NonFatalReporter {
    protected NonFatalReporter() {
    }

    /**
     * Builds the record from the throwable (its type, the frame that threw it and its stack
     * trace) with message and priority, and stores it on the background pool. A null throwable
     * (events/TaskRunnable may pass one) leaves nothing to record.
     */
    public static void report(String message, int priority, Throwable error) {
        if (error == null) {
            return;
        }
        NonFatal nonFatal = new NonFatal();
        nonFatal.exceptionType = error.getClass().getName();
        StackTraceElement[] frames = error.getStackTrace();
        if (frames.length > 0) {
            StackTraceElement top = frames[0];
            nonFatal.declaringClass = top.getClassName();
            nonFatal.fileName = top.getFileName();
            nonFatal.methodName = top.getMethodName();
            nonFatal.lineNumber = top.getLineNumber();
        }
        nonFatal.message = message;
        nonFatal.stackTrace = Log.getStackTraceString(error);
        nonFatal.priority = priority;
        com.instabug.library.util.threading.c_2.k(new FutureTask(new ReportTask(7, nonFatal)));
    }

    /**
     * Logs the error under tag and records it like report, at priority 0.
     */
    public static void reportAndLog(String message, String tag, Throwable error) {
        report(message, 0, error);
        AccessUtils.logError(tag, message, error);
    }
}
