/*
 * Provides four shared no-argument factories, told apart by kind, that each build an array of
 * providers when invoked; ChatEventDispatcher wraps MEDIA_PROVIDERS in a lazy for its type 4. An
 * array keeps its length when a dependency is missing and holds null in that slot instead. Shared
 * objects such as the config holder and the Compose spans repository are cached in weak references
 * and rebuilt under the ConfigProvider class lock once collected.
 */
package app.tracing;

import adapters.ConfigProviderAdapter;
import adapters.ProviderItem;

import app.bugs.BugStore;

import database.DatabaseManager;

import compose.spans.ComposeSpansRepository;

import configentries.ConfigEntry;

import settings2.ConfigHolder;

import features.TaskDispatcher;

import kotlin.jvm.functions.Function0;

import limits.CompanionObject;

import options.OptionsHolder;

import providerentries.ProviderEntry;
import providerentries.ProviderFactory;

import providers.ProviderBase;
import providers.ServiceProvider;

import kotlin.jvm.internal.Lambda;

import serviceconfig.ServiceConfig;

import servicesources.ServiceSource;

import sessions.SessionSource;

import app.tracing2.AppTraceUtils;

import app.attachments.AttachmentUtils;

import traceproviders.TraceProvider;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class TracingServiceFactory extends Lambda implements Function0 {

	public static final TracingServiceFactory CACHED_PROVIDERS;
	public static final TracingServiceFactory DEFAULT_PROVIDERS;
	public static final TracingServiceFactory MEDIA_PROVIDERS;
	public static final TracingServiceFactory TRACE_PROVIDERS;
	/**
	 * Chooses the invoke branch: 0, 1 and 2 have their own cases, and any other value, including
	 * 3, takes the default.
	 */
	public final int kind;

	static {
		// Arity 0 matches invoke taking no arguments.
		TracingServiceFactory defaultProviders = new TracingServiceFactory(0, 0);
		DEFAULT_PROVIDERS = defaultProviders;
		TracingServiceFactory mediaProviders = new TracingServiceFactory(0, 1);
		MEDIA_PROVIDERS = mediaProviders;
		TracingServiceFactory cachedProviders = new TracingServiceFactory(0, 2);
		CACHED_PROVIDERS = cachedProviders;
		TracingServiceFactory traceProviders = new TracingServiceFactory(0, 3);
		TRACE_PROVIDERS = traceProviders;
	}

	public TracingServiceFactory(int arity, int kind) {
		super(arity);
		this.kind = kind;
	}

	/**
	 * Reuses the config holder from the weak reference or builds a new one under the lock. Returns
	 * three entries: an adapter over that holder, an adapter over a default options object created
	 * fresh on each call, and the pair cache.
	 */
	private final Object createCachedProviders() {
		ConfigHolder holder;
		synchronized (ConfigProvider.class) {
			Reference reference = ConfigProvider.cachedHolderRef;
			holder = reference != null ? (ConfigHolder) reference.get() : null;
			if (holder == null) {
				CompanionObject companion = new CompanionObject(20);
				OptionsHolder options = new OptionsHolder(2);
				holder = new ConfigHolder(companion, options);
				ConfigProvider.cachedHolderRef = new WeakReference<>(holder);
			}
		}
		ProviderBase[] pairArr = new ProviderBase[3];
		pairArr[0] = new ConfigProviderAdapter(holder);
		OptionsHolder defaultOptions = new OptionsHolder(0);
		pairArr[1] = new ConfigProviderAdapter(defaultOptions);
		pairArr[2] = AppTraceUtils.createPairCache();
		return pairArr;
	}

	@Override
    public final Object invoke() {
		switch (this.kind) {
			case 0: {
				return new ConfigEntry[]{AppTraceUtils.getFeatureComponent()};
			}

			case 1: {
				ProviderFactory apmConfig = AttachmentUtils.getApmConfig();
				// A one-element array whose element is null when no APM config is available.
				return new ProviderEntry[]{apmConfig != null ? new ProviderEntry(0, apmConfig) : null};
			}

			case 2: {
				return createCachedProviders();
			}

			default: {
				// The repository needs a session source, a callback source for its task dispatcher
				// and an APM config. Missing any one leaves it null and caches nothing, so the
				// next call retries.
				ComposeSpansRepository composeSpansRepository = null;
				Reference<ComposeSpansRepository> reference = AttachmentUtils.weakManagerRef;
				if (reference == null || (composeSpansRepository = reference.get()) == null) {
					synchronized(ConfigProvider.class) {
						Reference<ComposeSpansRepository> reference2 = AttachmentUtils.weakManagerRef;
						// Checked again inside the lock so concurrent callers build at most one
						// repository.
						if (reference2 == null || (composeSpansRepository = reference2.get()) == null) {
							SessionSource ssp = ConfigProvider.getSessionSource();
							if (ssp != null) {
								TaskDispatcher rateLimitedSource = null;
								DatabaseManager threadSource = ConfigProvider.getCallbackSource();
								if (threadSource != null) {
									rateLimitedSource = new TaskDispatcher(threadSource, new OptionsHolder(1), new BugStore(2), ConfigProvider.getLimiter());
								}
								if (rateLimitedSource != null) {
									ProviderFactory apmConfig2 = AttachmentUtils.getApmConfig();
									if (apmConfig2 != null) {
										composeSpansRepository = new ComposeSpansRepository(rateLimitedSource, ssp, apmConfig2, ConfigProvider.getLimiter());
										AttachmentUtils.weakManagerRef = new WeakReference<>(composeSpansRepository);
									}
								}
							}
						}
					}
				}
				ProviderItem item = composeSpansRepository != null ? new ProviderItem(composeSpansRepository) : null;

				TraceProvider impl2 = null;
				// The trace provider needs both the configuration provider and the core component.
				ServiceSource configProvider = AppTraceUtils.getConfigurationProvider();
				if (configProvider != null) {
					ServiceConfig coreComponent = AppTraceUtils.getCoreComponent();
					if (coreComponent != null) {
						impl2 = new TraceProvider(coreComponent, configProvider);
					}
				}

				// Either element may be null, but the array always has two slots.
				return new ServiceProvider[]{item, impl2};
			}
		}
	}
}
