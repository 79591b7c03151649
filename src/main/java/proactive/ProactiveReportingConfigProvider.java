package proactive;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.prefs.Preference;
import app.preferences.PreferenceStore;

/**
 * The proactive-reporting settings the server sent, kept in the core preferences: whether it is
 * on, whether state logs are dropped, the gap between prompts and the delay after a detection.
 * properties[0..3] are the properties of the four preferences, in that order.
 */
public final class ProactiveReportingConfigProvider {
    public static final ProactiveReportingConfigProvider instance = new ProactiveReportingConfigProvider();

    public static final KProperty[] properties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(ProactiveReportingConfigProvider.class, "enabled", "getEnabled()Z", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(ProactiveReportingConfigProvider.class, "dropStateLogs", "getDropStateLogs()Z", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(ProactiveReportingConfigProvider.class, "reportingInterval", "getReportingInterval()J", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(ProactiveReportingConfigProvider.class, "timerLimit", "getTimerLimit()J", 0))
    };

    public static final Preference enabledPreference = PreferenceStore.create(Boolean.TRUE, "proactive_reporting_enabled");
    public static final Preference dropStateLogsPreference = PreferenceStore.create(Boolean.TRUE, "drop_state_logs");
    public static final Preference reportingIntervalPreference = PreferenceStore.create(ProactiveReportingKeys.intervalKey.second, ProactiveReportingKeys.intervalKey.first);
    public static final Preference timerLimitPreference = PreferenceStore.create(ProactiveReportingKeys.timeoutKey.second, ProactiveReportingKeys.timeoutKey.first);

    private ProactiveReportingConfigProvider() {
    }
}
