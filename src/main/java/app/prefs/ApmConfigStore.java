/*
 * Decides whether APM and its UI-trace, UI-loading, UI-hang and warm-launch parts may run, and
 * what per-request limits apply. It combines values stored in shared preferences with runtime
 * flags from a ViewCallback and the INSTABUG feature state. The feature-available, UI-trace and
 * UI-loading preferences are read once into nullable Boolean caches, and the other values are read
 * on each call. canTraceUiLoading and isUiHangEnabled both require isApmEnabled, so turning APM
 * off also turns those UI checks off.
 */
package app.prefs;

import app.attachments.TaggedCallback;

import app.courselist.ViewCallback;

import app.core.util.DownloadQueueCleaner;

import app.tracing.ConfigProvider;

import app.collection.BaseRealm;

import app.errors.ErrorReporter;

import android.content.SharedPreferences;

import com.instabug.library.Feature;

public final class ApmConfigStore implements ErrorActionListener {
    public final ViewCallback flags;
    /**
     * Created once in the constructor and left null when ConfigProvider supplies no preferences.
     */
    public SharedPreferences.Editor editor;
    public final SharedPreferences preferences = ConfigProvider.getSharedPreferences();
    /** The network capture settings, kept in the same preferences. */
    public final netsettings.NetworkSettings networkSettings = new netsettings.NetworkSettingsImpl(preferences);
    public final TaggedCallback limiter;
    /** The limiter and the flag store under the names io.realm.internal.b_2 reads them by. */
    public final TaggedCallback limitPolicy;
    public final ViewCallback featureFlags;
    public final ErrorReporter listener;
    /**
     * Null means the value has not been read yet. While preferences is null these caches stay
     * null, so each getter returns false and tries the read again on its next call.
     */
    public Boolean apmAvailableCache;
    public Boolean uiTraceCache;
    public Boolean uiLoadingCache;

    public ApmConfigStore(TaggedCallback limiter, ErrorReporter errorReporter) {
        // Built here rather than injected, so flags and featureFlags share this one ViewCallback,
        // backed by a fresh BaseRealm.
        ViewCallback flags = new ViewCallback(1);
        flags.store = new BaseRealm();
        this.flags = flags;
        this.apmAvailableCache = null;
        this.uiTraceCache = null;
        this.uiLoadingCache = null;
        if (this.preferences != null) {
            this.editor = this.preferences.edit();
        }

        this.limiter = limiter;
        this.limitPolicy = limiter;
        this.featureFlags = flags;
        this.listener = errorReporter;
    }

    public final boolean isApmFeatureAvailable() {
        Boolean ifNotEmpty = this.apmAvailableCache;
        if (ifNotEmpty == null) {
            SharedPreferences preferences = this.preferences;
            if (preferences != null) {
                // Once this is set, later calls return the cached value and do not go back to
                // preferences.
                this.apmAvailableCache = (Boolean) preferences.getBoolean("IS_APM_FEATURE_AVAILABLE", false);
            }
        }

        ifNotEmpty = this.apmAvailableCache;
        return (boolean) (ifNotEmpty != null ? ifNotEmpty.booleanValue() : false);
    }

    public final boolean isApmEnabled() {
        boolean result;
        evaluate:
        {
            // The INSTABUG feature must be both available and ENABLED. If either check fails, the
            // result is false and neither the SDK flag nor the stored availability is read.
            if (DownloadQueueCleaner.isFeatureAvailable("INSTABUG") && DownloadQueueCleaner.getFeatureState("INSTABUG") == Feature.State.ENABLED) {
                ViewCallback flags = this.flags;
                boolean sdkEnabled;
                if (flags != null) {
                    sdkEnabled = (boolean) (Boolean) flags.get("IS_APM_SDK_ENABLED");
                } else {
                    // A missing flag store counts as enabled, which leaves the decision to the
                    // stored availability.
                    sdkEnabled = true;

                }

                if (sdkEnabled && this.isApmFeatureAvailable()) {
                    result = true;
                    break evaluate;
                }
            }

            result = false;
        }

        return result;
    }

    public final boolean isUiTraceEnabled() {
        Boolean ifNotEmpty = this.uiTraceCache;
        if (ifNotEmpty == null) {
            SharedPreferences preferences = this.preferences;
            if (preferences != null) {
                this.uiTraceCache = (Boolean) preferences.getBoolean("UI_TRACE_ENABLED", false);
            }
        }

        ifNotEmpty = this.uiTraceCache;
        return (boolean) (ifNotEmpty != null ? ifNotEmpty.booleanValue() : false);
    }

    public final boolean isUiLoadingEnabled() {
        Boolean ifNotEmpty = this.uiLoadingCache;
        if (ifNotEmpty == null) {
            SharedPreferences preferences = this.preferences;
            if (preferences != null) {
                this.uiLoadingCache = (Boolean) preferences.getBoolean("UI_LOADING_ENABLED", false);
            }
        }

        ifNotEmpty = this.uiLoadingCache;
        return (boolean) (ifNotEmpty != null ? ifNotEmpty.booleanValue() : false);
    }

    public final boolean canTraceUiLoading() {
        // The checks short-circuit in order: APM first, then the trace flag, then the stored
        // loading preference, then the loading flag. All four must be true, and the first false
        // one stops the evaluation.
        return this.isApmEnabled() && (boolean) (Boolean) this.flags.get("UI_TRACE_SDK_ENABLED") && this.isUiLoadingEnabled() && (boolean) (Boolean) this.flags.get("UI_LOADING_SDK_ENABLED");
    }

    public final boolean isUiHangEnabled() {
        boolean result;
        evaluate:
        {
            // Example: UI trace is off, UI loading is on, UI_TRACE_SDK_ENABLED is true, the hang
            // flag is false and the loading flag is true, so the result comes from isApmEnabled.
            // If both the hang and loading flags are false, the result is false and APM is never
            // checked.
            if (this.isUiTraceEnabled() || this.isUiLoadingEnabled()) {
                if ((boolean) (Boolean) this.flags.get("UI_TRACE_SDK_ENABLED")) {
                    ViewCallback flags = this.flags;
                    boolean hangEnabled;
                    if (flags != null) {
                        hangEnabled = (boolean) (Boolean) flags.get("UI_HANG_SDK_ENABLED");
                    } else {
                        hangEnabled = true;
                    }

                    if (hangEnabled || (boolean) (Boolean) this.flags.get("UI_LOADING_SDK_ENABLED")) {
                        result = this.isApmEnabled();
                        break evaluate;
                    }
                }
            }

            result = false;
        }

        return result;
    }

    /** getNetworkLogsRequestLimit under the name the network-log trimming calls. */
    public final long getLimit() {
        return getNetworkLogsRequestLimit();
    }

    public final long getNetworkLogsRequestLimit() {
        long limit;
        SharedPreferences preferences = this.preferences;
        if (preferences != null) {
            limit = preferences.getLong("NETWORK_LOGS_REQUEST_LIMIT", 200);
        } else {
            limit = 200;
        }

        // Both the stored value and the fallback of 200 go through the limiter, so the caller gets
        // whatever scaleTimeout returns.
        return this.limiter.scaleTimeout(limit);
    }

    public final long getLaunchesPerRequestLimit(String type) {
        SharedPreferences preferences;
        long limit;
        // Each hash case is confirmed with equals, so only exactly cold, hot or warm match. Any
        // other string returns 0, and a null type throws NullPointerException. These limits are
        // returned unscaled, unlike the network limit.
        switch (type.hashCode()) {
            case 3059428:
                if (type.equals("cold")) {
                    preferences = this.preferences;
                    if (preferences != null) {
                        limit = preferences.getLong("COLD_LAUNCHES_PER_REQUEST_LIMIT", 200L);
                    } else {
                        limit = 200L;
                    }

                    return limit;
                }
                break;
            case 103501:
                if (type.equals("hot")) {
                    preferences = this.preferences;
                    if (preferences != null) {
                        limit = preferences.getLong("HOT_LAUNCHES_PER_REQUEST_LIMIT", 200L);
                    } else {
                        limit = 200L;
                    }

                    return limit;
                }
                break;
            case 3641989:
                if (type.equals("warm")) {
                    preferences = this.preferences;
                    if (preferences != null) {
                        limit = preferences.getLong("WARM_APP_LAUNCHES_PER_REQUEST_LIMIT", 200L);
                    } else {
                        limit = 200L;
                    }

                    return limit;
                }
        }

        return 0L;
    }

    /**
     * This has no cache and does not consult isApmEnabled. It returns true only when both the
     * stored WARM_APP_LAUNCH_ENABLED value and the warm-launch SDK flag are true.
     */
    public final boolean isWarmLaunchEnabled() {
        boolean result;
        evaluate:
        {
            SharedPreferences preferences = this.preferences;
            boolean enabled;
            if (preferences != null) {
                enabled = preferences.getBoolean("WARM_APP_LAUNCH_ENABLED", false);
            } else {
                enabled = false;
            }

            if (enabled) {
                ViewCallback flags = this.flags;
                if (flags != null) {
                    enabled = (Boolean) flags.get("WARM_LAUNCHES_SDK_ENABLED");
                } else {
                    enabled = true;
                }

                if (enabled) {
                    result = true;
                    break evaluate;
                }
            }

            result = false;
        }

        return result;
    }
}
