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
			if (wvs == null || ints == null) {
				actionHandler = null;
			} else {
				actionHandler = new ActionHandler(wvs, ints, new JobFactory(6), new OptionsHolder(new OptionsHolder(5)), new HashMap());
			}
			// This is double-checked under the same ConfigProvider.class lock as the other cached
			// providers. When the context or the web view source is missing, cachedStoreRef
			// becomes null, and a later call retries.
			if (ConfigProvider.getCachedStore(ConfigProvider.cachedStoreRef) == null) {
				synchronized (ConfigProvider.class) {
					if (ConfigProvider.getCachedStore(ConfigProvider.cachedStoreRef) == null) {
						Context context = ConfigProvider.getContext();
						JobFactory jobFactory = context != null ? new JobFactory(7, context) : null;
						WebViewTraceSource traceSource2 = ConfigProvider.getWebViewSource();
						WeakReference<TraceStore> weakReference = jobFactory != null && traceSource2 != null ? new WeakReference<>(new TraceStore()) : null;
						ConfigProvider.cachedStoreRef = weakReference;
					}
				}
			}
			// The value is read again through the weak reference, which may already have been
			// cleared since it was created.
			TraceStore traceStore = (TraceStore) ConfigProvider.getCachedStore(ConfigProvider.cachedStoreRef);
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
