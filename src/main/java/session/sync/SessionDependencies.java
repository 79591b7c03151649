/*
 * Provides the session module's dependencies as no-argument Function0 lambdas, one shared constant
 * per index, with invoke switching on that index. Most branches return an existing singleton;
 * index 4 builds a new SessionFeaturesCache on every call and index 5 returns the executor from
 * c_2.h named v3-session.
 */
package session.sync;

import app.session2.AppForegroundChecker;

import caches.RealmObjectContext;
import caches.SessionCache;
import caches.SessionFeaturesCache;

import configs.ExperimentsConfig;

import featureflags.FeatureFlagsProvider;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import session.SessionModule;

public final class SessionDependencies extends Lambda implements Function0 {
    /**
     * The returned object depends only on the index: for example SESSION_PROVIDER (4) yields a new
     * SessionFeaturesCache and FEATURES_PROVIDER (6) yields SessionStateHolder.instance.
     */
    public static final SessionDependencies CORE_PROVIDER = new SessionDependencies(0, 0);
    public static final SessionDependencies REACTIONS_PROVIDER = new SessionDependencies(0, 1);
    public static final SessionDependencies CONFIGURATIONS_PROVIDER = new SessionDependencies(0, 2);
    public static final SessionDependencies EXPERIMENTS_PROVIDER = new SessionDependencies(0, 3);
    public static final SessionDependencies SESSION_PROVIDER = new SessionDependencies(0, 4);
    public static final SessionDependencies EXECUTOR_PROVIDER = new SessionDependencies(0, 5);
    public static final SessionDependencies FEATURES_PROVIDER = new SessionDependencies(0, 6);
    public static final SessionDependencies STORAGE_PROVIDER = new SessionDependencies(0, 7);
    /**
     * Indexes 0 to 6 have their own branches; 7 and any other value fall to default and return
     * CraftUnitFragment.instance.
     */
    public final int index;

    /**
     * Every constant passes arity 0, matching Function0's invoke, which takes no arguments.
     */
    public SessionDependencies(int arity, int index) {
        super(arity);
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                // Reading SessionModule.instance, though the local is unused, makes sure the
                // SessionModule class is initialized before the dependency is returned; each
                // branch repeats this.
                SessionModule sessionModule = SessionModule.instance;
                return AppForegroundChecker.instance;
            }
            case 1: {
                SessionModule sessionModule = SessionModule.instance;
                return RealmObjectContext.instance;
            }
            case 2: {
                SessionModule sessionModule = SessionModule.instance;
                return ExperimentsConfig.instance;
            }
            case 3: {
                SessionModule sessionModule = SessionModule.instance;
                return SessionCache.instance;
            }
            case 4: {
                SessionModule sessionModule = SessionModule.instance;
                // Not cached here: each invoke of this index creates a separate cache.
                return new SessionFeaturesCache(FeatureFlagsProvider.provide(), SessionModule.provideDefault());
            }
            case 5: {
                SessionModule sessionModule = SessionModule.instance;
                Executor executor = com.instabug.library.util.threading.c_2.h("v3-session");
                // A null executor fails here with the given message instead of being returned.
                Intrinsics.checkNotNullExpressionValue(executor, "getSingleThreadExecutor(\"v3-session\")");
                return executor;
            }
            case 6: {
                SessionModule sessionModule = SessionModule.instance;
                return SessionStateHolder.instance;
            }
            default: {
                SessionModule sessionModule = SessionModule.instance;
                return CraftUnitFragment.instance;
            }
        }
    }
}
