/*
 * Applies the server's features response and mode levels to one of several feature configurations,
 * chosen by the type given to the constructor: 0 drives the app-termination settings in
 * SessionLogConfig, 1 the crash diagnostics exit-info flag, 2 the ANR flags, and any other value
 * the crash reporting flags. handleFeaturesResponse parses the JSON text and writes each value
 * through a Preference delegate keyed by that config's KProperty array, reporting failures through
 * NonFatalReporter and the logger. applyModes turns an integer level into primary and secondary
 * enabled flags. reset copies legacy stored settings into the same configs once, guarded by a
 * migrated flag in CrashPreferences. All state lives in the shared config objects reached through
 * the holders; the handler keeps only its type.
 */
package app.features;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import repro.ReproConfigListener;

import app.repro.ModesListener;

import android.content.SharedPreferences;

import com.instabug.library.InstabugContextHolder;

import app.support.ErrorHandler;

import android.support.v4.media.session.NonFatalReporter;

import app.featureconfig.FeatureConfigHolder;

import app.instabug.util.CoreUtilsKt;

import crashes.CrashPreferences;

import app.preferences.PreferenceStore;

import app.logging.AccessUtils;

import app.crash.holder.CrashConfigHolder;

import app.crash.config.CrashConfig;

import app.anr.config.AnrConfig;

import app.anr.config.AnrConfigBase;

import app.anr.holder.AnrConfigHolder;

import app.diagnostics.config.CrashDiagnosticsConfig;

import app.diagnostics.config.CrashDiagnosticsConfigBase;

import app.diagnostics.holder.CrashDiagnosticsConfigHolder;


import app.results.ResultChecks;

import kotlin.Result;

import kotlin.Unit;

import java.util.Map;

import org.json.JSONObject;

public final class FeaturesResponseHandler implements ReproConfigListener, ModesListener {
    /**
     * Selects the branch taken in every method; it is fixed at construction, so one instance
     * serves exactly one feature.
     */
    public final int type;

    public FeaturesResponseHandler(int i) {
        this.type = i;
    }

    private final void resetState() {
    }

    /** The listener's parse call: the features response goes to handleFeaturesResponse. */
    @Override
    public final void parseConfigurations(String str) {
        handleFeaturesResponse(str);
    }

    @Override
    public final void handleFeaturesResponse(String str) {
        // Unit marks success: case 1 and the default branch start from it and replace it with a
        // Result failure when parsing throws, while cases 0 and 2 start from null instead.
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                {
                    // Set only when a Throwable escapes the outer try, that is after the
                    // crashes.android_user_termination section was found; a missing section or
                    // non-JSON text fails in the inner try and leaves this null.
                    Object failure = null;
                    if (str != null) {
                        try {
                            Object obj;
                            try {
                                // getJSONObject throws when either key is absent or not an object,
                                // so a response without the section lands in the inner catch
                                // rather than yielding null.
                                obj = new JSONObject(str).getJSONObject("crashes").getJSONObject("android_user_termination");
                            } catch (Throwable th) {
                                obj = kotlin.ResultKt.createFailure(th);
                            }
                            // A failed parse is treated like a missing section
                            JSONObject jSONObject2 = (JSONObject) (obj instanceof Result.Failure ? null : obj);
                            if (jSONObject2 != null) {
                                FeatureConfigHolder featureConfigHolder = FeatureConfigHolder.INSTANCE;
                                // The three writes below use properties indexes 0, 1 and 2 as the
                                // keys for availability, threshold and state ratio.
                                SessionLogConfig sessionLogConfig = (SessionLogConfig) FeatureConfigHolder.getConfig();
                                boolean optBoolean = jSONObject2.optBoolean("enabled", false);
                                KProperty[] kPropertyArr = SessionLogConfig.properties;
                                KProperty kProperty = kPropertyArr[0];
                                Boolean bool = Boolean.valueOf(optBoolean);
                                sessionLogConfig.availabilityProperty.setValue(kProperty, bool);
                                // Missing keys fall back to defaults of enabled false,
                                // time_between_sessions 30000 and logs_percentage 0.3, so a
                                // section holding only enabled true stores true, 30000 and 0.3.
                                long optLong = jSONObject2.optLong("time_between_sessions", 30000L);
                                KProperty kProperty2 = kPropertyArr[1];
                                Long valueOf = Long.valueOf(optLong);
                                sessionLogConfig.thresholdProperty.setValue(kProperty2, valueOf);
                                // optDouble widens the 0.3f default to a double and the cast
                                // narrows it back, so an absent key stores exactly 0.3f.
                                float stateRatio = (float) jSONObject2.optDouble("logs_percentage", 0.3f);
                                KProperty kProperty3 = kPropertyArr[2];
                                sessionLogConfig.stateRatioProperty.setValue(kProperty3, Float.valueOf(stateRatio));
                                // Returning here skips the fallback below, so availability is
                                // switched off only when the input was null, the section was
                                // absent, or a later step threw.
                                return;
                            }
                        } catch (Throwable th2) {
                            failure = kotlin.ResultKt.createFailure(th2);
                        }
                    }
                    // Only a failure caught by the outer catch is reported, both to the non-fatal
                    // reporter and to the error log with the same message.
                    Throwable r1 = ResultChecks.exceptionOrNull(failure);
                    if (r1 != null) {
                        String message = ErrorHandler.appendErrorMessage(null, r1);
                        NonFatalReporter.report(message, 0, r1);
                        AccessUtils.logError("Something went wrong while parsing App terminations from features response ", message, r1);
                    }
                    FeatureConfigHolder featureConfigHolder2 = FeatureConfigHolder.INSTANCE;
                    SessionLogConfig sessionLogConfig2 = (SessionLogConfig) FeatureConfigHolder.getConfig();
                    // Reached for null input, a missing or unparseable section and any error after
                    // the section was found; threshold and ratio keep their stored values.
                    sessionLogConfig2.availabilityProperty.setValue(SessionLogConfig.properties[0], Boolean.FALSE);
                    return;
                }
            case 1:
                // Null input leaves the diagnostics config untouched and logs nothing.
                if (str != null) {
                    Object obj2 = unit;
                    try {
                        // optJSONObject returns null for a missing key instead of throwing, so an
                        // absent crashes or exit_info object changes nothing and still counts as
                        // success; text that is not a JSON object throws here and is caught below.
                        JSONObject jSONObject3 = new JSONObject(str).optJSONObject("crashes");
                        if (jSONObject3 != null) {
                            JSONObject exitInfo = jSONObject3.optJSONObject("exit_info");
                            if (exitInfo != null) {
                                // optBoolean without a default yields false when enabled is
                                // missing.
                                boolean optBoolean2 = exitInfo.optBoolean("enabled");
                                CrashDiagnosticsConfigBase crashDiagnosticsConfigBase = (CrashDiagnosticsConfigBase) CrashDiagnosticsConfigHolder.instance.getValue();
                                CrashDiagnosticsConfig crashDiagnosticsConfig = (CrashDiagnosticsConfig) crashDiagnosticsConfigBase;
                                KProperty kProperty4 = CrashDiagnosticsConfig.properties[0];
                                Boolean valueOf2 = Boolean.valueOf(optBoolean2);
                                crashDiagnosticsConfig.enabled.setValue(kProperty4, valueOf2);
                            }
                        }
                    } catch (Throwable th3) {
                        obj2 = kotlin.ResultKt.createFailure(th3);
                    }
                    // The outcome, either Unit or the captured failure, is handed to logFailure
                    // with the message for the failure case.
                    CoreUtilsKt.logFailure(obj2, "Something went wrong parsing crash diagnostics response", true);
                    ResultChecks.exceptionOrNull(obj2);
                }
                return;
            case 2:
                {
                    Object obj3 = null;
                    if (str != null) {
                        try {
                            // As in case 1 a missing crashes object changes nothing, and obj3
                            // stays null just as it does for null input.
                            JSONObject optJSONObject = new JSONObject(str).optJSONObject("crashes");
                            if (optJSONObject != null) {
                                // Both flags default to false when their key is absent; anr is
                                // stored under properties index 0 and anr_v2 under index 2, and
                                // the config is fetched from the holder again before each write.
                                boolean optBoolean3 = optJSONObject.optBoolean("anr");
                                AnrConfig instance = (AnrConfig) AnrConfigHolder.getInstance();
                                KProperty[] kPropertyArr2 = AnrConfig.properties;
                                KProperty kProperty5 = kPropertyArr2[0];
                                Boolean valueOf3 = Boolean.valueOf(optBoolean3);
                                instance.anrEnabled.setValue(kProperty5, valueOf3);
                                boolean optBoolean4 = optJSONObject.optBoolean("anr_v2");
                                AnrConfig instance2 = (AnrConfig) AnrConfigHolder.getInstance();
                                KProperty kProperty6 = kPropertyArr2[2];
                                Boolean valueOf4 = Boolean.valueOf(optBoolean4);
                                instance2.anrV2Enabled.setValue(kProperty6, valueOf4);
                                obj3 = unit;
                            }
                        } catch (Throwable th4) {
                            obj3 = kotlin.ResultKt.createFailure(th4);
                        }
                    }
                    Throwable r12 = ResultChecks.exceptionOrNull(obj3);
                    if (r12 != null) {
                        // Unlike case 0, the message prefix is passed to appendErrorMessage here
                        // and the log uses a fixed tag.
                        String message = ErrorHandler.appendErrorMessage("Something went wrong while parsing ANR from features response ", r12);
                        NonFatalReporter.report(message, 0, r12);
                        AccessUtils.logError("IBG-Core", message, r12);
                    }
                    return;
                }
            default:
                // Null input changes nothing in the crash config.
                if (str != null) {
                    Object obj = unit;
                    try {
                        JSONObject jSONObject4 = new JSONObject(str);
                        // crash_reporting is read from the top level, while the other three flags
                        // sit under crashes.
                        boolean optBoolean5 = jSONObject4.optBoolean("crash_reporting");
                        JSONObject optJSONObject2 = jSONObject4.optJSONObject("crashes");
                        // Without a crashes object the three flags are still written with defaults
                        // of metadata_callback false, non_fatal true and realtime_metadata false;
                        // for example a response holding only crash_reporting true stores true,
                        // false, true, false in properties 0 to 3.
                        boolean optBoolean6 = optJSONObject2 != null ? optJSONObject2.optBoolean("metadata_callback", false) : false;
                        boolean optBoolean7 = optJSONObject2 != null ? optJSONObject2.optBoolean("non_fatal", true) : true;
                        boolean optBoolean8 = optJSONObject2 != null ? optJSONObject2.optBoolean("realtime_metadata", false) : false;
                        CrashConfig instance3 = (CrashConfig) CrashConfigHolder.getInstance();
                        KProperty[] kPropertyArr3 = CrashConfig.properties;
                        KProperty kProperty7 = kPropertyArr3[0];
                        Boolean valueOf5 = Boolean.valueOf(optBoolean5);
                        instance3.crashReportingEnabled.setValue(kProperty7, valueOf5);
                        KProperty kProperty8 = kPropertyArr3[1];
                        Boolean valueOf6 = Boolean.valueOf(optBoolean6);
                        instance3.metadataCallbackEnabled.setValue(kProperty8, valueOf6);
                        KProperty kProperty9 = kPropertyArr3[2];
                        Boolean valueOf7 = Boolean.valueOf(optBoolean7);
                        instance3.nonFatalEnabled.setValue(kProperty9, valueOf7);
                        KProperty kProperty10 = kPropertyArr3[3];
                        Boolean valueOf8 = Boolean.valueOf(optBoolean8);
                        instance3.realtimeMetadataEnabled.setValue(kProperty10, valueOf8);
                        // Logged only after all four writes succeed; a throw in any earlier step
                        // skips the remaining writes and this log.
                        AccessUtils.logDebug("IBG-CR", "Crash reporting enabled = " + optBoolean5);
                    } catch (Throwable th6) {
                        obj = kotlin.ResultKt.createFailure(th6);
                    }
                    Throwable r13 = ResultChecks.exceptionOrNull(obj);
                    if (r13 != null) {
                        String message = ErrorHandler.appendErrorMessage("Something went wrong while parsing crash_reporting from features response", r13);
                        NonFatalReporter.report(message, 0, r13);
                        AccessUtils.logError("IBG-CR", message, r13);
                    }
                }
                return;
        }
    }

    @Override
    public final void applyModes(Map modesMap) {
        // z starts true and is cleared only when the level is 1 or below, giving: level 0 or less,
        // both flags false; level 1, secondary only; level 2 or more, both true.
        int i = this.type;
        boolean z = true;
        switch (i) {
            case 0:
                // Throws if modesMap is null, before any lookup.
                Intrinsics.checkNotNullParameter(modesMap, "modesMap");
                // The termination feature reads its level from key 64; an absent key leaves both
                // flags as they were.
                Integer num = (Integer) modesMap.get(64);
                if (num != null) {
                    int intValue = num.intValue();
                    FeatureConfigHolder featureConfigHolder = FeatureConfigHolder.INSTANCE;
                    SessionLogConfig sessionLogConfig = (SessionLogConfig) FeatureConfigHolder.getConfig();
                    sessionLogConfig.secondaryEnabled = intValue > 0;
                    if (intValue <= 1) {
                        z = false;
                    }
                    sessionLogConfig.primaryEnabled = z;
                    return;
                }
                return;
            case 1:
                // Type 1 only checks its argument; modes do not affect crash diagnostics.
                Intrinsics.checkNotNullParameter(modesMap, "modesMap");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(modesMap, "modesMap");
                // The ANR level is read from key 16 and mapped to the AnrConfig flags the same way
                // as in case 0.
                Integer num2 = (Integer) modesMap.get(16);
                if (num2 != null) {
                    int intValue2 = num2.intValue();
                    AnrConfigBase instance = AnrConfigHolder.getInstance();
                    ((AnrConfig) instance).secondaryEnabled = intValue2 > 0;
                    if (intValue2 <= 1) {
                        z = false;
                    }
                    ((AnrConfig) instance).primaryEnabled = z;
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(modesMap, "modesMap");
                return;
        }
    }

    @Override
    public final void reset() {
        // The migrated flag is written only after the copy, so a null context or null preferences
        // leaves it unset and the copy is retried on the next reset.
        switch (this.type) {
            case 0:
                {
                    // Copies the legacy termination settings once, then marks them as migrated
                    SharedPreferences preferences = CrashPreferences.getPreferences();
                    // Null preferences count as not migrated.
                    if (preferences != null ? !preferences.getBoolean("is_terminations_migrated", false) : true) {
                        FeatureConfigHolder featureConfigHolder = FeatureConfigHolder.INSTANCE;
                        FeatureListener config = FeatureConfigHolder.getConfig();
                        // Without an application context nothing is copied and the flag stays
                        // unset.
                        if (InstabugContextHolder.getContext() != null) {
                            SharedPreferences preferences1 = CrashPreferences.getPreferences();
                            // Legacy termination values come from CrashPreferences itself, with
                            // the same defaults as the features response: false, 30000 and 0.3.
                            boolean enabled = preferences1 != null ? preferences1.getBoolean("enabled", false) : false;
                            SessionLogConfig sessionLogConfig = (SessionLogConfig) config;
                            KProperty[] kPropertyArr = SessionLogConfig.properties;
                            sessionLogConfig.availabilityProperty.setValue(kPropertyArr[0], Boolean.valueOf(enabled));
                            SharedPreferences preferences2 = CrashPreferences.getPreferences();
                            long threshold = preferences2 != null ? preferences2.getLong("time_between_sessions", 30000L)
                                    : 30000L;
                            sessionLogConfig.thresholdProperty.setValue(kPropertyArr[1], Long.valueOf(threshold));
                            SharedPreferences preferences3 = CrashPreferences.getPreferences();
                            float stateRatio = preferences3 != null ? preferences3.getFloat("logs_percentage", 0.3f) : 0.3f;
                            sessionLogConfig.stateRatioProperty.setValue(kPropertyArr[2], Float.valueOf(stateRatio));
                            SharedPreferences preferences4 = CrashPreferences.getPreferences();
                            if (preferences4 != null) {
                                // apply writes the flag to disk asynchronously; the copied values
                                // went through the Preference delegates above.
                                SharedPreferences.Editor editor = preferences4.edit();
                                if (editor != null) {
                                    editor.putBoolean("is_terminations_migrated", true);
                                    editor.apply();
                                }
                            }
                        }
                    }
                    return;
                }
            case 1:
                // Crash diagnostics has no legacy setting to migrate.
                break;
            case 2:
                {
                    // Copies the legacy ANR flag once, then marks it as migrated
                    SharedPreferences preferences = CrashPreferences.getPreferences();
                    if ((preferences != null ? !preferences.getBoolean("is_anr_migrated", false) : true)
                            && InstabugContextHolder.getContext() != null) {
                        SharedPreferences defaultPreferences = PreferenceStore.getDefaultPreferences();
                        // The legacy ANR flag lives in the default preference store rather than
                        // CrashPreferences and defaults to false.
                        boolean enabled = defaultPreferences != null ? defaultPreferences.getBoolean("ANR_REPORTINGAVAIL", false) : false;
                        AnrConfig anrConfig = (AnrConfig) AnrConfigHolder.getInstance();
                        anrConfig.anrEnabled.setValue(AnrConfig.properties[0], Boolean.valueOf(enabled));
                        SharedPreferences preferences2 = CrashPreferences.getPreferences();
                        if (preferences2 != null) {
                            SharedPreferences.Editor editor = preferences2.edit();
                            if (editor != null) {
                                editor.putBoolean("is_anr_migrated", true);
                                editor.apply();
                            }
                        }
                    }
                    break;
                }
            default:
                {
                    // Copies the legacy crash reporting flag once, then marks it as migrated
                    SharedPreferences preferences = CrashPreferences.getPreferences();
                    if ((preferences != null ? !preferences.getBoolean("is_crash_reporting_migrated", false) : true)
                            && InstabugContextHolder.getContext() != null) {
                        SharedPreferences defaultPreferences = PreferenceStore.getDefaultPreferences();
                        // The legacy crash reporting flag defaults to true, unlike the ANR flag,
                        // so an install with no stored value keeps crash reporting on.
                        boolean enabled = defaultPreferences != null ? defaultPreferences.getBoolean("CRASH_REPORTINGAVAIL", true) : true;
                        CrashConfig crashConfig = (CrashConfig) CrashConfigHolder.getInstance();
                        crashConfig.crashReportingEnabled.setValue(CrashConfig.properties[0], Boolean.valueOf(enabled));
                        SharedPreferences preferences2 = CrashPreferences.getPreferences();
                        if (preferences2 != null) {
                            SharedPreferences.Editor editor = preferences2.edit();
                            if (editor != null) {
                                editor.putBoolean("is_crash_reporting_migrated", true);
                                editor.apply();
                            }
                        }
                    }
                    return;
                }
        }
    }
}
