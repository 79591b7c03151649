package com.instabug.library;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import logging.AccessUtils;

/**
 * The SDK's features manager: the state each feature is set to (b). A feature with no state set is
 * ENABLED; the customized features are not available, so they read as DISABLED. While INSTABUG
 * itself is unavailable or DISABLED every feature reads as DISABLED; "Instabug is disabled" is
 * logged once per such stretch (a).
 */
public class v_2 {
    private static volatile v_2 h;

    private boolean a;
    // The states set so far; e and f are the states a feature with none set reads as (f for the
    // customized features, k).
    public static final Feature.State e = Feature.State.ENABLED;
    public static final Feature.State f = Feature.State.DISABLED;

    public final ConcurrentHashMap<String, Feature.State> b = new ConcurrentHashMap<>(2);

    // The features' availability (c) and experimental availability (d), kept in the "instabug"
    // preferences as "<key>AVAIL" and "<key>EXP_AVAIL".
    public final ConcurrentHashMap<Object, Boolean> c = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, Boolean> d = new ConcurrentHashMap<>();

    private v_2() {
    }

    public static v_2 h() {
        if (h == null) {
            synchronized (v_2.class) {
                if (h == null) {
                    h = new v_2();
                }
            }
        }
        return h;
    }

    /**
     * Sets the state of the feature key; a change is logged.
     */
    public void c(String key, Feature.State state) {
        if (b.get(key) != state) {
            AccessUtils.logVerbose("IBG-Core", "Setting " + key + " state to " + state);
            b.put(key, state);
        }
    }

    /**
     * The state of the feature key, as described on the class.
     */
    public Feature.State f(Object key) {
        if (!i("INSTABUG")) {
            AccessUtils.logError("IBG-Core", "getFeatureState#!isFeatureAvailable, returning disabled for feature: " + key);
            return Feature.State.DISABLED;
        }
        if (b.get("INSTABUG") == Feature.State.DISABLED) {
            if (!a) {
                AccessUtils.logError("IBG-Core", "Instabug is disabled");
                a = true;
            }
            return Feature.State.DISABLED;
        }
        a = false;
        if (!i(key)) {
            return Feature.State.DISABLED;
        }
        Feature.State state = b.get(key);
        if (state != null) {
            return state;
        }
        return isCustomized(key) ? Feature.State.DISABLED : Feature.State.ENABLED;
    }

    /**
     * Whether the feature key is available: true, except for the customized features.
     */
    public boolean i(Object key) {
        if (isCustomized(key)) {
            AccessUtils.logVerbose("IBG-Core", "isFeatureAvailable#shouldDisableFeature: " + key + " return: DEFAULT_CUSTOMIZED_FEATURE_AVAILABILITY");
            return false;
        }
        AccessUtils.logVerbose("IBG-Core", "isFeatureAvailable: " + key + " return: DEFAULT_FEATURE_AVAILABILITY");
        return true;
    }

    /**
     * Whether the feature key is one of the customized features.
     */
    public static boolean k(Object key) {
        return isCustomized(key);
    }

    private static boolean isCustomized(Object key) {
        return "VIEW_HIERARCHY_V2".equals(key) || "VP_CUSTOMIZATION".equals(key) || "VZ_MESSAGES_CUSTOM_APPRATING_UI".equals(key)
                || "PRODUCTION_USAGE_DETECTION".equals(key) || "BE_USERS_KEYS".equals(key);
    }

    /**
     * The state of the values' encoding feature; off (DISABLED) in the stand-in core.
     */
    public static Feature.State a() {
        return Feature.State.DISABLED;
    }

    /**
     * The plan features; the stand-in core fetches and keeps none (null).
     */
    public static app.plan.Plan j() {
        return null;
    }

    /**
     * Reads the stored availability maps back from the "instabug" preferences.
     */
    public void b(Context context) {
        SharedPreferences prefs = app.preferences.PreferenceStore.getPreferences(context);
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            String key = entry.getKey();
            if (!(entry.getValue() instanceof Boolean)) {
                continue;
            }
            if (key.endsWith("EXP_AVAIL")) {
                d.put(key.substring(0, key.length() - "EXP_AVAIL".length()), (Boolean) entry.getValue());
            } else if (key.endsWith("AVAIL")) {
                c.put(key.substring(0, key.length() - "AVAIL".length()), (Boolean) entry.getValue());
            }
        }
    }

    /**
     * Stores the availability maps in the "instabug" preferences.
     */
    public void l(Context context) {
        SharedPreferences.Editor editor = app.preferences.PreferenceStore.getPreferences(context).edit();
        for (Map.Entry<Object, Boolean> entry : c.entrySet()) {
            if (entry.getKey() instanceof String) {
                editor.putBoolean(entry.getKey() + "AVAIL", entry.getValue());
            }
        }
        for (Map.Entry<String, Boolean> entry : d.entrySet()) {
            editor.putBoolean(entry.getKey() + "EXP_AVAIL", entry.getValue());
        }
        editor.apply();
    }

    /** f under the name SurveyUtils.saveUser calls (com.instabug.library.FeaturesManager). */
    public Feature.State getFeatureState(String key) {
        return f(key);
    }
}
