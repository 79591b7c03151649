/*
 * Holds web view trace settings stored in SharedPreferences, each with a default, and decides
 * whether tracing is on by combining remote APM flags with the stored feature flag. The property
 * references in PROPERTIES are looked up by index when a preference is read, so their order must
 * stay fixed.
 */
package app.webview;

import app.prefs.ApmConfigStore;
import apmconfig.PreferenceProperty;

import app.feedback.FailureHandler;

import preferences.PreferenceDelegate;

import propertysync.ListSync;

import runtime.PropertyAccessor;
import runtime.ReflectionProvider;
import runtime.ReflectionSupport;

import shared.PropertyRef;

import app.attachments.TaggedCallback;

import android.content.SharedPreferences;

public final class WebViewTraceConfig implements WebViewTraceSource {
	/**
	 * Order: 0 request limit, 1 store limit, 2 featureEnabled, 3 callback threshold, 4 partial
	 * view enabled, 5 partial view percentage; isWebViewTraceEnabled reads index 2.
	 */
	public static final PropertyRef[] PROPERTIES;
	public final ApmConfigStore featureFlags;
	public final TaggedCallback networkClient;
	public final PreferenceDelegate featureEnabledPref;
	public final PreferenceDelegate requestLimitPref;
	public final PreferenceDelegate storeLimitPref;
	public final PreferenceDelegate maxCallbackThresholdPref;
	public final PreferenceDelegate partialFeatureEnabledPref;
	public final PreferenceDelegate partialViewPercentagePref;
	public final boolean initialized;

	static {
		PropertyAccessor requestLimitProperty = new PropertyAccessor(WebViewTraceConfig.class, "_requestLimit", "get_requestLimit()I");
		ReflectionProvider factory = ReflectionSupport.factory;
		PROPERTIES = new PropertyRef[]{
				factory.property(requestLimitProperty),
				ListSync.createProperty(WebViewTraceConfig.class, "_storeLimit", "get_storeLimit()I", factory),

				ListSync.createProperty(WebViewTraceConfig.class, "featureEnabled", "getFeatureEnabled()Z",  factory),

				ListSync.createProperty(WebViewTraceConfig.class, "maxCallbackThresholdMs", "getMaxCallbackThresholdMs()I", factory),

				ListSync.createProperty(WebViewTraceConfig.class, "partialViewEnabled", "getPartialViewEnabled()Z", factory),
				ListSync.createProperty(WebViewTraceConfig.class, "partialViewPercentage", "getPartialViewPercentage()F", factory),
		};
	}

	public WebViewTraceConfig(ApmConfigStore configStore, TaggedCallback taggedCallback, FailureHandler preferenceHandler) {
		this.featureFlags = configStore;
		this.networkClient = taggedCallback;
		// The handler's payload must be SharedPreferences, or the cast throws.
		SharedPreferences preferences = (SharedPreferences) preferenceHandler.payload;
		// Defaults: tracing off, 200 requests, 1000 stored, 2000 callback threshold, partial view
		// off and 0.75 as the percentage.
		this.featureEnabledPref = new PreferenceProperty(preferences, "key_web_view_trace_feature_enabled", false);
		this.requestLimitPref = new PreferenceProperty(preferences, "key_web_view_trace_request_limit", 200);
		this.storeLimitPref = new PreferenceProperty(preferences, "key_web_view_trace_store_limit", 1_000);
		this.maxCallbackThresholdPref = new PreferenceProperty(preferences, "key_web_view_trace_max_callback_threshold", 2_000);
		this.partialFeatureEnabledPref = new PreferenceProperty(preferences, "key_web_view_trace_partial_feature_enabled", false);
		this.partialViewPercentagePref = new PreferenceProperty(preferences, "key_web_view_trace_partial_view_percentage", 0.75f);
		this.initialized = true;
	}

	public final boolean isWebViewTraceEnabled() {
		ApmConfigStore configStore = this.featureFlags;
		// All three remote flags must be on, and the stored preference is read only after they
		// pass; a null UI_LOADING_SDK_ENABLED flag would throw on unboxing.
		if (configStore.isUiHangEnabled() && configStore.isUiLoadingEnabled() && (Boolean) configStore.flags.getFlag("UI_LOADING_SDK_ENABLED")) {
			PropertyRef featureEnabledProperty = PROPERTIES[2];
			// initialized is set true by the constructor, so in practice the stored flag decides
			// the result.
			if ((Boolean) this.featureEnabledPref.getValue(featureEnabledProperty, this) && initialized) {
				return true;
			}
		}
		return false;
	}
}
