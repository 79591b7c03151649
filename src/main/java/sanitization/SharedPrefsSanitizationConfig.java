/*
 * Provides sanitization settings through two properties backed by the failure handler's shared
 * preferences. One is a feature switch that defaults to true. The other is a keyword set that
 * defaults to SanitizationDefaults.defaultKeywords. The static properties array holds the
 * reflection metadata for these two delegated properties.
 */
package sanitization;

import app.feedback.FailureHandler;
import app.prefs.ApmConfigStore;
import app.preferences.PreferenceDelegate;
import app.prefs.PreferenceProperty;

import android.content.SharedPreferences;

public final class SharedPrefsSanitizationConfig implements SanitizationConfig {
    public final PreferenceDelegate keywordSanitizationFeatureEnabled;
    public final PreferenceDelegate iBGSanitizationKeywords;

    public SharedPrefsSanitizationConfig(ApmConfigStore apmConfigStore, FailureHandler failureHandler) {
        // The cast requires failureHandler.preferences to be a SharedPreferences, otherwise
        // construction throws ClassCastException. The switch is stored under
        // IS_KW_SANITIZATION_FEATURE_ENABLED.
        this.keywordSanitizationFeatureEnabled = new PreferenceProperty((SharedPreferences) failureHandler.preferences, "IS_KW_SANITIZATION_FEATURE_ENABLED", Boolean.TRUE);
        // The keyword set is stored under SANITIZATION_KEYWORDS. Its default is the
        // application_token and uuid set.
        this.iBGSanitizationKeywords = new PreferenceProperty((SharedPreferences) failureHandler.preferences, "SANITIZATION_KEYWORDS", SanitizationDefaults.defaultKeywords);
    }

    /** Reflection metadata of the two delegated properties, in field order. */
    public static final kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[]{
        kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(SharedPrefsSanitizationConfig.class, "keywordSanitizationFeatureEnabled", "getKeywordSanitizationFeatureEnabled()Z", 0)),
        kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(SharedPrefsSanitizationConfig.class, "iBGSanitizationKeywords", "getIBGSanitizationKeywords()Ljava/util/Set;", 0))
    };
}
