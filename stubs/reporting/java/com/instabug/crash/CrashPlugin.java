/* Stand-in for the bug-report library's crash plugin (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins").
 * Once the plugin is loaded it subscribes (fragments.TaskRunnable kind 3): the stored crash reports, those of the run before among them, go to the
 * uploader, the stored ANRs to theirs (app.dispatch.CoreTask kind 8 starts the ANR uploader job while any remain), and the app's uncaught exceptions are caught: each is stored in crashes_table as an unhandled crash (its "error" object written as
 * app.tasks.ReportAction writes a non-fatal's) before the handler that was set before it runs. */
package com.instabug.crash;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import com.instabug.library.core.plugin.a_2;

public class CrashPlugin extends a_2 {
    private final plugins.FeaturePlugin anrPlugin = new anr.background.BackgroundAnrPlugin();

    @Override
    public void init(Context context) {
        super.init(context);
        new fragments.TaskRunnable(3, this).run();
    }

    public void subscribeOnSDKEvents() {
        uploading.CrashUploader.getInstance().start();
        new app.dispatch.CoreTask(8).run();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            try {
                store(throwable);
            } finally {
                if (previous != null) {
                    previous.uncaughtException(thread, throwable);
                }
            }
        });
        anrPlugin.onSdkStart(appContext);
        anrPlugin.onCoreStart(appContext);
        events.CoreEventBus.INSTANCE.subscribe(new listeners.CoreEventHandler(-1, this));
    }

    private static void store(Throwable throwable) {
        crash.CrashReport report = new crash.CrashReport(String.valueOf(System.currentTimeMillis()), app.support.ErrorHandler.getErrorContext());
        try {
            JSONObject error = new JSONObject();
            error.put("name", throwable.getClass().getName());
            error.put("exception", throwable.toString());
            error.put("message", throwable.getMessage());
            error.put("stackTrace", Log.getStackTraceString(throwable));
            report.crashMessage = new JSONObject().put("error", error).toString();
        } catch (JSONException e) {
            report.crashMessage = throwable.toString();
        }
        report.crashState = com.instabug.crash.models.a$a.READY_TO_BE_SENT;
        report.handled = false;
        veldato.CrashesCacheManager.insert(report);
    }

    /** Core event to the crash plugin: handed to its feature plugin. */
    public static void a(CrashPlugin plugin, Object event) {
        plugin.anrPlugin.onCoreEvent((coreevents.SdkCoreEvent) event);
    }

    /** Repro configuration to the crash plugin: it keeps none. */
    public static void b(CrashPlugin plugin, com.instabug.library.o_2 configurations) {
    }
}
