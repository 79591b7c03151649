/*
 * Sets up the Instabug SDK when constructed and then forwards log lines and errors to it. The
 * constructor builds the SDK at most once per process, guarded by a static flag. It enables bug
 * reporting with every attachment type off. It then posts tasks to the SDK's API executor that
 * disable replies, surveys, feature requests and the welcome message. logWarning prints a prefixed
 * message and wraps it in a NonFatalError for reportNonFatal, which queues an ERROR-level
 * non-fatal report.
 */
package app.feedback2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.core.util.DownloadQueueCleaner;

import android.app.Application;

import com.instabug.bug.BugReporting;
import com.instabug.crash.models.IBGNonFatalException;
import com.instabug.library.Feature;
import com.instabug.library.invocation.InstabugInvocationEvent;
import com.instabug.library.ui.onboarding.WelcomeMessage;

import app.download.AccountsStore;
import app.device2.Logger2;
import app.device2.ServiceRegistry;
import app.attachments.TaggedCallback;
import app.dispatch4.CallbackDispatcher;
import callbacks2.ActionHandler;
import app.launch.SwitchingRunnable;
import app.logging.HtmlMediaSourceTask;
import app.metrics.BuildTimings;
import app.tasks.ReportAction;
import app.util.AccessUtils;
import app.util2.CoreUtils;
import instabug.util.InstabugHelpers;

public final class InstabugReporter implements ServiceRegistry, app.crashlogging.CrashLogger {
    public final AppVersionProvider appUtil;
    public final AccountsStore config;
    public final Logger2 log;

    public InstabugReporter(Application application, AccountsStore config, AppVersionProvider appUtil, Logger2 log) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(appUtil, "appUtil");
        Intrinsics.checkNotNullParameter(log, "log");
        this.config = config;
        this.appUtil = appUtil;
        this.log = log;
        com.instabug.library.e_2 builder = new com.instabug.library.e_2(application, "YOUR_INSTABUG_APP_TOKEN");
        Feature.State feature$State = Feature.State.ENABLED;
        builder.f = feature$State;
        // With the NONE invocation event, no built-in gesture opens the reporter, so reports come
        // only from calls made in code.
        builder.d = new InstabugInvocationEvent[]{InstabugInvocationEvent.NONE};
        // The start time is recorded on every construction, but the finish time is set only when a
        // build really runs.
        BuildTimings.buildStartedAt = System.currentTimeMillis();
        com.instabug.library.f_2.c = builder.b;
        AccessUtils.logDebug("IBG-Core", "building sdk with default state ");
        // A second construction in the same process skips the build with a warning, yet the state
        // settings below are still applied again.
        if (com.instabug.library.e_2.q) {
            AccessUtils.logWarning("IBG-Core", "isBuildCalled true returning..");
        } else {
            com.instabug.library.e_2.q = true;
            DownloadQueueCleaner.startVitalComponents(builder.c);
            // The rest of the build runs asynchronously on the SDK's API executor with the ENABLED
            // state, so the constructor returns before it finishes.
            com.instabug.library.util.threading.c_2.g("API-executor").execute(new SwitchingRunnable(builder, 13, feature$State));
            BuildTimings.buildFinishedAt = System.currentTimeMillis();
        }
        BugReporting.setState(feature$State);
        // All four flags are false, so reports carry none of the optional attachment types.
        BugReporting.setAttachmentTypesEnabled(false, false, false, false);
        Feature.State feature$State2 = Feature.State.DISABLED;
        // Each setting is queued by name on the API executor rather than applied at once, so it
        // takes effect only after the pending build work ahead of it.
        CoreUtils.postOnApiExecutor("Replies.setState", new com.instabug.chat.b_2(feature$State2, 0));
        CoreUtils.postOnApiExecutor("Surveys.setState", new com.instabug.chat.b_2(feature$State2, 1));
        CoreUtils.postOnApiExecutor("FeatureRequests.setState", new TaggedCallback(5, feature$State2));
        WelcomeMessage.State welcomeMessage$State = WelcomeMessage.State.DISABLED;
        CoreUtils.postOnApiExecutor("Instabug.setWelcomeMessageState", new CallbackDispatcher(18, welcomeMessage$State));
    }

    public final void logInfo(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        String string = "" + str;
        // The text goes to the local log first and is then queued for the SDK's info log.
        InstabugHelpers.logDebug(this.log, string);
        this.config.getClass();
        CoreUtils.postOnApiExecutor("InstabugLog.i", new HtmlMediaSourceTask(string, 1));
    }

    public final void reportNonFatal(Throwable th) {
        IBGNonFatalException.Level iBGNonFatalException$Level = IBGNonFatalException.Level.ERROR;
        ActionHandler actionHandler = new ActionHandler(th, 16, iBGNonFatalException$Level);
        // The report is not sent here; the throwable and its ERROR level are wrapped and queued on
        // the API executor.
        CoreUtils.postOnApiExecutor("CrashReporting.report", new ReportAction(5, actionHandler));
    }

    public final void logWarning(Object obj, String str) {
        String str2;
        Intrinsics.checkNotNullParameter(str, "message");
        // With a null object the message has no class prefix, so "disk full" becomes "⚠️ disk
        // full"; otherwise the Kotlin class of the object and " - " come before the message.
        if (obj == null) {
            str2 = "";
        } else {
            Class cls = obj.getClass();
            str2 = Reflection.createKotlinClass(cls) + " - ";
        }
        String warning = "⚠️ " + str2 + str;
        // print adds no newline, so consecutive warnings run together on standard output.
        System.out.print(warning);
        reportNonFatal(new NonFatalError(warning));
    }
}
