/*
 * Builds a TraceRecord for a Long value. It returns null below API 26, or when the web view
 * source, trace settings or trace store is missing. The store is shared through a weak reference
 * on ConfigProvider and is rebuilt under the class lock after it has been collected.
 */
package app.tracing;

import callbacks2.ActionHandler;

import clocks.Clock;

import jobs.JobFactory;

import options.OptionsHolder;

import app.instabug.core2.SdkHelper;

import traces.ResourceLimiter;
import traces.TraceRecord;
import traces.TraceSettings;

import tracestore.TraceStore;

import transformers.Transformer;

import webviewtrace.WebViewTraceSource;

import android.content.Context;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class TraceRequestFactory implements Transformer {
	@Override
    public final Object createTracer(Object obj) {
		Long value = (Long) obj;
		TraceRecord traceRecord = null;
		if (Build.VERSION.SDK_INT >= 26) {
			WebViewTraceSource wvs = ConfigProvider.getWebViewSource();
			TraceSettings ints = ConfigProvider.getTraceSettings();
			ActionHandler actionHandler = null;
			// The action handler needs both the web view source and the trace settings.
			if (wvs == null || ints == null) {
				actionHandler = null;
			} else {
				actionHandler = new ActionHandler(wvs, ints, new JobFactory(6), new OptionsHolder(new OptionsHolder(5)), new HashMap());
			}
			TraceStore store = (TraceStore) ConfigProvider.getCachedStore(ConfigProvider.cachedStoreRef);
			// The check is repeated inside the lock so two threads that both saw a cleared
			// reference create only one store.
			if (store == null) {
				synchronized (ConfigProvider.class) {
					store = (TraceStore) ConfigProvider.getCachedStore(ConfigProvider.cachedStoreRef);
					if (store == null) {
						Context context = ConfigProvider.getContext();
						JobFactory jobFactory = context != null ? new JobFactory(7, context) : null;
						WebViewTraceSource traceSource2 = ConfigProvider.getWebViewSource();
						// A store is created only when a context and a web view source exist;
						// otherwise the cached reference is set to null and the next call tries
						// again.
						store = jobFactory != null && traceSource2 != null ? new TraceStore() : null;
						// Held only weakly, the store can be collected once no record uses it, and
						// a later call then builds a new one.
						WeakReference<TraceStore> weakReference = store != null ? new WeakReference<>(store) : null;
						ConfigProvider.cachedStoreRef = weakReference;
					}
				}
			}
			// The value is held by a local strong reference, so it stays reachable for the rest
			// of this call.
			TraceStore traceStore = store;
			if (actionHandler != null && traceStore != null) {
				Clock clock = new Clock();
				ResourceLimiter resourceLimiter = new ResourceLimiter(actionHandler, ConfigProvider.getClock());
				traceRecord = new TraceRecord(value, actionHandler, traceStore, clock, resourceLimiter, ConfigProvider.getClock(),
						com.instabug.library.util.threading.c_2.b().c, new SdkHelper(6));
			}
		}
		return traceRecord;
	}
}
