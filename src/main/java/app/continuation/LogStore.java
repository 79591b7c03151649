/*
 * Decides whether one log entry may be written to the session-replay directory and, if so, writes
 * it. storeLog first works out a state code from LoggingController's enabled flag, the per-type
 * switches in ReplayConfigurationsImpl and three limits: aggregate size, per-session size and
 * count per cooldown window. It then tells LoggingMonitor about stored or blocked outcomes and
 * finally runs the write on the directory's executor. The counters it checks and updates live in
 * the shared LoggingController, so ScreenshotStore, which also calls storeLog, works from the same
 * totals.
 */
package app.continuation;

import kotlin.jvm.internal.Intrinsics;
import app.configurations.ReplayConfigurations;
import app.configurations.ReplayConfigurationsImpl;
import app.core.Outcome;
import app.dispatch.DispatchingLambda;
import kotlin.jvm.functions.Function1;
import app.logging.SdkLogger;
import app.monitoring.LoggingMonitor;
import app.monitoring.MonitoringCallbacks;
import app.monitoring.MonitoringState;
import app.prefs.PreferenceProperty;
import kotlin.reflect.KProperty;
import app.results.ViewHierarchyUtils;
import com.instabug.library.util.TimeUtils;
import com.instabug.library.util.threading.k_2;
import java.util.concurrent.TimeUnit;
import reporting.log.LogEntry;

public final class LogStore {
    public final k_2 executor;
    public final SessionReplayDirectory directory;
    public final LoggingController loggingController;
    public final LoggingMonitor loggingMonitor;

    public LogStore(k_2 executor, SessionReplayDirectory filesDirectory, LoggingController loggingController, LoggingMonitor loggingMonitor) {
        Intrinsics.checkNotNullParameter(filesDirectory, "filesDirectory");
        Intrinsics.checkNotNullParameter(loggingController, "loggingController");
        Intrinsics.checkNotNullParameter(loggingMonitor, "loggingMonitor");
        this.executor = executor;
        this.directory = filesDirectory;
        this.loggingController = loggingController;
        this.loggingMonitor = loggingMonitor;
    }

    /**
     * Returns true only when the entry passes every gate and the directory write yields a byte
     * count; disabled types, reached limits and write failures all end in false.
     */
    public final boolean storeLog(LogEntry log) {
        LoggingController loggingController2 = this.loggingController;
        loggingController2.getClass();
        Intrinsics.checkNotNullParameter(log, "log");
        boolean saved = false;
        // 32: store, 64: disabled, 129/130/131: blocked by aggregate size, session size or cooldown
        int logStoringState;
        // With the controller disabled, every entry gets state 64 and no configuration is read.
        if (loggingController2.enabled) {
            String logType = log.getLogType();
            ReplayConfigurations configurations = loggingController2.configurations;
            boolean typeEnabled = false;
            // String switch: the hashCode picks a case and equals guards against collisions, and a
            // type outside the four listed leaves typeEnabled false, which gives state 64.
            switch (logType.hashCode()) {
                case -1973708365: {
                    if (logType.equals("IBG_LOG")) {
                        ReplayConfigurationsImpl impl = (ReplayConfigurationsImpl) configurations;
                        KProperty property = ReplayConfigurationsImpl.properties[3];
                        // A type is on only when its preference flag and its availability flag are
                        // both true.
                        typeEnabled = (Boolean) impl.sdkLogsEnabledProp.getValue(property, impl) && impl.sdkLogsAvailable;
                    }
                    break;
                }
                case -1139311936: {
                    if (logType.equals("USER_STEP")) {
                        ReplayConfigurationsImpl impl = (ReplayConfigurationsImpl) configurations;
                        KProperty property = ReplayConfigurationsImpl.properties[5];
                        typeEnabled = (Boolean) impl.userStepsEnabledProp.getValue(property, impl) && impl.userStepsAvailable;
                    }
                    break;
                }
                case 68645222: {
                    if (logType.equals("SCREENSHOT")) {
                        // Screenshot entries use isScreenshotsEnabled instead of a flag pair.
                        typeEnabled = ((ReplayConfigurationsImpl) configurations).isScreenshotsEnabled();
                    }
                    break;
                }
                case 213615987: {
                    if (logType.equals("NETWORK_LOG")) {
                        ReplayConfigurationsImpl impl = (ReplayConfigurationsImpl) configurations;
                        KProperty property = ReplayConfigurationsImpl.properties[1];
                        typeEnabled = (Boolean) impl.networkLogsEnabledProp.getValue(property, impl) && impl.networkLogsAvailable;
                    }
                    break;
                }
            }
            if (typeEnabled) {
                // The aggregate check runs first, so an entry that is over several limits is
                // reported as 129.
                if (loggingController2.isAggregateLimitReached()) {
                    logStoringState = 129;
                } else {
                    long sessionBytes = loggingController2.sessionBytes;
                    ReplayConfigurationsImpl impl = (ReplayConfigurationsImpl) configurations;
                    PreferenceProperty maxLogsProp = impl.maxLogsMbProp;
                    KProperty[] properties = ReplayConfigurationsImpl.properties;
                    float maxLogsMb = ((Number) maxLogsProp.getValue(properties[11], impl)).floatValue();
                    float bytesPerKb = 1024L;
                    // The limit is maxLogsMb mebibytes rounded up: 1.5 gives ceil(1.5*1024*1024) =
                    // 1572864 bytes, and a session already holding that many bytes or more is
                    // blocked with 130.
                    boolean sessionLimitReached = sessionBytes >= (long) (float) Math.ceil(maxLogsMb * bytesPerKb * bytesPerKb);
                    if (sessionLimitReached) {
                        SdkLogger.log(2, "Logs storing blocked (Max logs/session size reached)", "IBG-SR");
                    }
                    if (sessionLimitReached) {
                        logStoringState = 130;
                    } else {
                        // lastCooldownTime starts at -1, so the first check sees a huge elapsed
                        // time and opens a window; later, with a 10-second cooldown, the window
                        // resets and cooldownCount returns to zero once 10000 ms have passed.
                        long elapsed = TimeUtils.currentTimeMillis() - loggingController2.lastCooldownTime;
                        TimeUnit timeUnit = TimeUnit.SECONDS;
                        KProperty cooldownProperty = properties[10];
                        if (elapsed >= timeUnit.toMillis(((Number) impl.cooldownSecondsProp.getValue(cooldownProperty, impl)).intValue())) {
                            loggingController2.lastCooldownTime = TimeUtils.currentTimeMillis();
                            loggingController2.cooldownCount = 0;
                        }
                        KProperty maxPerCooldownProperty = properties[9];
                        // cooldownCount grows only after a successful write, so a window admits up
                        // to maxLogsPerCooldown stored entries; reaching that number gives 131
                        // until the window resets.
                        boolean onCooldown = loggingController2.cooldownCount >= ((Number) impl.maxLogsPerCooldownProp.getValue(maxPerCooldownProperty, impl)).intValue();
                        if (onCooldown) {
                            SdkLogger.log(2, "Logs/Screenshots storing is on cool down", "IBG-SR");
                        }
                        if (onCooldown) {
                            logStoringState = 131;
                        } else {
                            logStoringState = 32;
                        }
                    }
                }
            } else {
                logStoringState = 64;
            }
        } else {
            logStoringState = 64;
        }
        LoggingMonitor loggingMonitor2 = this.loggingMonitor;
        loggingMonitor2.getClass();
        Intrinsics.checkNotNullParameter(log, "log");
        // Mask 160 is 128|32, so it matches the stored state 32 and the blocked states 129 to 131
        // but not 64; disabled entries are never reported to the monitor.
        if ((logStoringState & 160) > 0) {
            DispatchingLambda action = new DispatchingLambda(4, log);
            MonitoringState current = loggingMonitor2.currentState;
            if (current != null) {
                action.invoke(current);
            }
            Function1 discard = MonitoringCallbacks.logDiscard;
            // Bit 128 marks the three limit states, and each one changes the current monitoring
            // state in its own way before the report.
            if ((logStoringState & 128) > 0) {
                MonitoringState currentState = loggingMonitor2.currentState;
                if (currentState != null) {
                    if (logStoringState == 129) {
                        currentState.limitReached = true;
                    } else if (logStoringState == 130) {
                        discard.invoke(currentState);
                    } else if (logStoringState == 131) {
                        currentState.logCount++;
                    }
                }
            }
            MonitoringState it = loggingMonitor2.currentState;
            if (it != null) {
                // The reporter receives MonitoringState.copy of the current state rather than the
                // state object itself.
                loggingMonitor2.reporter.report(MonitoringState.copy(it));
            }
        }
        if (logStoringState != 32) {
            return false;
        }
        Object result;
        try {
            LogFileOperation operation = new LogFileOperation(log);
            SessionReplayDirectory directory2 = this.directory;
            directory2.getClass();
            DirectoryTask task = new DirectoryTask(directory2, operation, 1);
            // The write is queued on the directory executor under SR-dir-exec, and get() blocks
            // this thread until it finishes; a null byte count leaves the counters untouched and
            // the result false.
            Number written = (Integer) directory2.executor.c("SR-dir-exec", task).get();
            if (written != null) {
                int bytes = written.intValue();
                // Both counters move only after a write: cooldownCount feeds the per-window cap
                // and sessionBytes the session size limit, so 2048 written bytes add 2048 to
                // sessionBytes.
                loggingController2.cooldownCount++;
                loggingController2.sessionBytes += (long) bytes;
                saved = true;
            }
            result = saved;
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        Throwable error = Outcome.exceptionOrNull(result);
        if (error != null) {
            loggingMonitor2.report(error);
        }
        // resultOrDefault is given false as the default value, together with the message for the
        // failure case.
        return (Boolean) ViewHierarchyUtils.resultOrDefault(result, Boolean.FALSE, "Error while storing log in SR", "IBG-SR", 4);
    }
}
