/* Stand-in for the session-stitching settings of the embedded reporting library's v3 sessions (declared nowhere in the tree; see README "Stand-ins"). The keys and the defaults (on, 1,800 s) are the stand-in's own; -1 for "never synced" is what SessionTypeResolver checks for. */
package session.sync;

import app.prefs.PreferenceProperty;
import app.tracing.ConfigProvider;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/** Whether sessions are stitched, when they were last synced, and the gap (seconds) after which a new one starts. */
public final class SessionSyncConfig {
    public static final SessionSyncConfig INSTANCE = new SessionSyncConfig();

    /** [0] enabled, [1] last sync time, [2] threshold; the properties the values are read for. */
    public static final KProperty[] properties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(SessionSyncConfig.class, "enabled", "getEnabled()Z", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(SessionSyncConfig.class, "lastSyncTime", "getLastSyncTime()J", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(SessionSyncConfig.class, "threshold", "getThreshold()I", 0))
    };

    public static final PreferenceProperty enabledProperty =
            new PreferenceProperty(ConfigProvider.getSharedPreferences(), "key_v3_session_stitching_enabled", true);
    public static final PreferenceProperty lastSyncTimeProperty =
            new PreferenceProperty(ConfigProvider.getSharedPreferences(), "key_v3_session_last_sync_time", -1L);
    public static final PreferenceProperty thresholdProperty =
            new PreferenceProperty(ConfigProvider.getSharedPreferences(), "key_v3_session_stitching_threshold", 1800);

    private SessionSyncConfig() {
    }

    public long getLastSyncTime() {
        return (Long) lastSyncTimeProperty.getValue(properties[1], this);
    }
}
