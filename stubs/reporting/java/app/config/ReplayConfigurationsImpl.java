/* Stand-in for the bug-report library's session-replay configurations (session-replay module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). This is the full class; app.configurations.ReplayConfigurationsImpl, app.replayconfig.ReplayConfigurationsImpl and config.ReplayConfigurationsHolder are the same thing under the callers' other names. Each setting is a preference of the SDK's core store, keyed and defaulted as app.continuation.SessionReplayProperties lists them; delegatedProperties holds the property references in that order. */
package app.config;

import app.continuation.SessionReplayProperties;
import app.prefs.PreferenceProperty;
import app.tracing.ConfigProvider;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

import org.json.JSONObject;

public class ReplayConfigurationsImpl extends E9.b_2 implements config.ReplayConfigurations {

    // One reference a setting; the three arrays are the same references under the callers' names.
    public static final KProperty[] delegatedProperties;
    public static final KProperty[] properties;
    public static final KProperty[] PROPERTIES;

    static {
        Class owner = ReplayConfigurationsImpl.class;
        Property[] references = new Property[] {
                new Property(owner, "sessionReplayEnabled", "getSessionReplayEnabled()Z", 0),
                new Property(owner, "networkLogsEnabled", "getNetworkLogsEnabled()Z", 0),
                new Property(owner, "networkLogCharLimit", "getNetworkLogCharLimit()I", 0),
                new Property(owner, "sdkLogsEnabled", "getSdkLogsEnabled()Z", 0),
                new Property(owner, "instabugLogCharLimit", "getInstabugLogCharLimit()I", 0),
                new Property(owner, "userStepsEnabled", "getUserStepsEnabled()Z", 0),
                new Property(owner, "screenshotsEnabled", "getScreenshotsEnabled()Z", 0),
                new Property(owner, "screenshotsCompression", "getScreenshotsCompression()F", 0),
                new Property(owner, "maxAggregateMb", "getMaxAggregateMb()F", 0),
                new Property(owner, "maxLogsPerCooldown", "getMaxLogsPerCooldown()I", 0),
                new Property(owner, "cooldownSeconds", "getCooldownSeconds()I", 0),
                new Property(owner, "maxLogsMb", "getMaxLogsMb()F", 0),
                new Property(owner, "maxScreenshotsMb", "getMaxScreenshotsMb()F", 0),
                new Property(owner, "monitoringAvailable", "getMonitoringAvailable()Z", 0),
                new Property(owner, "srSessionLink", "getSrSessionLink()Ljava/lang/String;", 0),
                new Property(owner, "callbackEnabled", "getCallbackEnabled()Z", 0)
        };
        delegatedProperties = references;
        properties = references;
        PROPERTIES = references;
        z = references;
    }

    public static final class Property extends MutablePropertyReference1Impl {
        public Property(Class owner, String name, String signature, int flags) {
            super(owner, name, signature, flags);
        }
    }

    public final PreferenceProperty sessionReplayEnabledProp;
    public final PreferenceProperty networkLogsEnabledProp;
    public final PreferenceProperty networkLogCharLimit;
    public final PreferenceProperty sdkLogsEnabledProp;
    public final PreferenceProperty instabugLogCharLimit;
    public final PreferenceProperty logMessageLimit;
    public final PreferenceProperty userStepsEnabledProp;
    public final PreferenceProperty screenshotsEnabledProp;
    public final PreferenceProperty screenshotsCompressionProp;
    public final PreferenceProperty maxAggregateMbProp;
    public final PreferenceProperty maxLogsPerCooldownProp;
    public final PreferenceProperty cooldownSecondsProp;
    public final PreferenceProperty maxLogsMbProp;
    public final PreferenceProperty maxScreenshotsMbProp;
    public final PreferenceProperty monitoringAvailable;
    public final PreferenceProperty srEnabled;
    public final PreferenceProperty srSessionLinkProp;
    public final PreferenceProperty callbackEnabledProp;
    // In delegatedProperties order.
    public final PreferenceProperty[] all;

    // Whether the plan holds each log type; nothing in the tree turns one off.
    public boolean sdkLogsAvailable = true;
    public boolean userStepsAvailable = true;
    public boolean networkLogsAvailable = true;
    public boolean screenshotsAvailable = true;
    // Set until the first run after a cold launch (ColdLaunchDelayedTask clears it).
    public boolean coldLaunchPending = true;

    public ReplayConfigurationsImpl() {
        sessionReplayEnabledProp = preference(SessionReplayProperties.sessionReplayEnabled);
        networkLogsEnabledProp = preference(SessionReplayProperties.networkLogsEnabled);
        networkLogCharLimit = preference(SessionReplayProperties.networkLogLimit);
        sdkLogsEnabledProp = preference(SessionReplayProperties.instabugLogsEnabled);
        instabugLogCharLimit = preference(SessionReplayProperties.instabugLogLimit);
        logMessageLimit = instabugLogCharLimit;
        userStepsEnabledProp = preference(SessionReplayProperties.userStepsEnabled);
        screenshotsEnabledProp = preference(SessionReplayProperties.screenshotsEnabled);
        screenshotsCompressionProp = preference(SessionReplayProperties.screenshotsCompression);
        maxAggregateMbProp = preference(SessionReplayProperties.maxSdkMb);
        maxLogsPerCooldownProp = preference(SessionReplayProperties.maxLogs);
        cooldownSecondsProp = preference(SessionReplayProperties.samplingRate);
        maxLogsMbProp = preference(SessionReplayProperties.maxSessionMb);
        maxScreenshotsMbProp = preference(SessionReplayProperties.maxSessionScreenshotsMb);
        monitoringAvailable = preference(SessionReplayProperties.monitoringAvailable);
        srEnabled = monitoringAvailable;
        srSessionLinkProp = preference(SessionReplayProperties.srSessionLink);
        callbackEnabledProp = preference(SessionReplayProperties.callbackEnabled);
        all = new PreferenceProperty[] {
                sessionReplayEnabledProp, networkLogsEnabledProp, networkLogCharLimit, sdkLogsEnabledProp,
                instabugLogCharLimit, userStepsEnabledProp, screenshotsEnabledProp, screenshotsCompressionProp,
                maxAggregateMbProp, maxLogsPerCooldownProp, cooldownSecondsProp, maxLogsMbProp,
                maxScreenshotsMbProp, monitoringAvailable, srSessionLinkProp, callbackEnabledProp
        };
    }

    private static PreferenceProperty preference(Pair keyAndDefault) {
        return new PreferenceProperty(ConfigProvider.getSharedPreferences(), (String) keyAndDefault.getFirst(), keyAndDefault.getSecond());
    }

    public final boolean isSessionReplayEnabled() {
        return (Boolean) sessionReplayEnabledProp.getValue(delegatedProperties[0], this);
    }

    public final boolean isScreenshotsEnabled() {
        return (Boolean) screenshotsEnabledProp.getValue(delegatedProperties[6], this) && screenshotsAvailable;
    }

    // Screenshots are kept while session replay as a whole is on.
    public final boolean isAvailable() {
        return isSessionReplayEnabled();
    }

    // Sessions are synced while session replay is on.
    @Override
    public final boolean isSyncEnabled() {
        return isSessionReplayEnabled();
    }

    /**
     * Stores each setting whose preference key the configuration JSON holds.
     */
    public final Object applyJson(JSONObject json) {
        for (int i = 0; i < all.length; i++) {
            PreferenceProperty property = all[i];
            if (json.has(property.key)) {
                property.setValue(delegatedProperties[i], convert(json.opt(property.key), property.defaultValue));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Stores each setting whose preference key the cached feature map holds.
     */
    public final void applyMap(Map features) {
        for (int i = 0; i < all.length; i++) {
            PreferenceProperty property = all[i];
            Object value = features.get(property.key);
            if (value != null) {
                property.setValue(delegatedProperties[i], convert(value, property.defaultValue));
            }
        }
    }

    // The stored type follows the default's type.
    private static Object convert(Object value, Object defaultValue) {
        if (defaultValue instanceof Boolean) {
            return value instanceof Boolean ? value : Boolean.valueOf(String.valueOf(value));
        } else if (defaultValue instanceof Integer) {
            return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(String.valueOf(value));
        } else if (defaultValue instanceof Float) {
            return value instanceof Number ? ((Number) value).floatValue() : Float.parseFloat(String.valueOf(value));
        }
        return String.valueOf(value);
    }

    /** The network-logs setting (reference z[1]). */
    @Override
    public PreferenceProperty getD() {
        return networkLogsEnabledProp;
    }

    /** The callback-evaluation setting (reference z[15]). */
    @Override
    public PreferenceProperty getY() {
        return callbackEnabledProp;
    }
}
