/*
 * Classifies a new session from a failure result and the sync settings, and reports the installer
 * package name. Background results always become BACKGROUND_SESSION; foreground ones become
 * SESSION_LEAD or STITCHED depending on how long ago the last sync was, read from
 * SessionSyncConfig.
 */
package app.session2;

import kotlin.reflect.KProperty;

import results.FailureResult;

import android.content.Context;

import com.instabug.library.InstabugContextHolder;
import com.instabug.library.model.v3Session.SessionType;

import java.util.concurrent.TimeUnit;

import session.SessionModule;
import session.sync.SessionSyncConfig;

import instabug.util.InstabugHelpers;

import logging.AccessUtils;

import app.prefs.PreferenceProperty;

public final class SessionTypeResolver {

    public static final SessionTypeResolver INSTANCE = new SessionTypeResolver();

    public final String getCarrierName() {
        Context context = InstabugContextHolder.getContext();
        // Falls back to "other" when there is no context or no installer package is reported.
        String str = context != null ? InstabugHelpers.getInstallerPackageName(context) : null;
        return str == null ? "other" : str;
    }

    public final SessionType resolveSessionType(FailureResult failureResult) {
        SessionType sessionType;
        if (failureResult.isBackground()) {
            sessionType = SessionType.BACKGROUND_SESSION;
        } else {
            SessionModule sessionModule = SessionModule.instance;
            SessionSyncConfig sessionSyncConfig = SessionSyncConfig.INSTANCE;
            sessionSyncConfig.getClass();
            PreferenceProperty preferenceProperty = SessionSyncConfig.enabledProperty;
            KProperty[] properties = SessionSyncConfig.properties;
            if ((Boolean) preferenceProperty.getValue(properties[0], sessionSyncConfig)) {
                long secondsSinceLastSync;
                // A last sync time of -1 is carried through unchanged and then always yields
                // SESSION_LEAD below. Otherwise the gap is taken as microseconds and truncated to
                // whole seconds, so 10,000,000 minus 4,000,000 gives 6.
                if (sessionSyncConfig.getLastSyncTime() != -1L) {
                    TimeUnit timeUnit = TimeUnit.MICROSECONDS;
                    long lastSyncTime = sessionSyncConfig.getLastSyncTime();
                    secondsSinceLastSync = timeUnit.toSeconds(failureResult.timestamp - lastSyncTime);
                } else {
                    secondsSinceLastSync = sessionSyncConfig.getLastSyncTime();
                }
                // The threshold is compared in seconds: a 6 second gap against a threshold of 5
                // starts a new billable session, while against 10 it is stitched.
                if (secondsSinceLastSync == -1L || secondsSinceLastSync > ((Number) SessionSyncConfig.thresholdProperty.getValue(properties[2], sessionSyncConfig)).intValue()) {
                    AccessUtils.logWarning("IBG-Core", "started new billable session");
                    return SessionType.SESSION_LEAD;
                }
                AccessUtils.logWarning("IBG-Core", "session stitched");
            }
            // Reached both after stitching and when sync is disabled, and in the disabled case
            // nothing is logged.
            sessionType = SessionType.STITCHED;
        }
        return sessionType;
    }
}
