/*
 * Builds the session parts that SessionModule's lazies hold, choosing by kind. Kind 0 returns an
 * empty HashMap, 1 a SessionStore, 2 a SessionApi, and any other value a SessionFlow. The store
 * and the flow each take an Executor from c_2.h with the tag "v3-session", plus the shared
 * SessionSettings and ExperimentsConfig singletons. Every invoke builds a new object; reuse comes
 * only from the lazy that wraps the provider.
 */
package session;

import com.instabug.library.util.threading.c_2;

import config.ExperimentsConfig;
import config.SessionSettings;

import kotlin.jvm.functions.Function0;

import java.util.HashMap;
import java.util.concurrent.Executor;

import migration.MigrationAdapter;

import network.NetworkSettings;

import remote.SessionApi;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import store.SessionFlow;
import store.SessionStore;

import app.data.WebViewTracesMigration;

public final class SessionProvider extends Lambda implements Function0 {
    /**
     * Arity 0 matches Function0; the second argument is the kind, so MAP is 0, SESSION_STORE 1,
     * SESSION_API 2 and SESSION_FLOW 3.
     */
    public static final SessionProvider MAP = new SessionProvider(0, 0);
    public static final SessionProvider SESSION_API = new SessionProvider(0, 2);
    public static final SessionProvider SESSION_FLOW = new SessionProvider(0, 3);
    public static final SessionProvider SESSION_STORE = new SessionProvider(0, 1);
    // Selects which session component create() builds.
    public final int kind;

    public SessionProvider(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override // functions.ActionCallback
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new HashMap();
            case 1:
                SessionModule module = SessionModule.instance;
                SessionSettings settings = SessionSettings.INSTANCE;
                ExperimentsConfig config = ExperimentsConfig.INSTANCE;
                Executor executor = c_2.h("v3-session");
                Intrinsics.checkNotNullExpressionValue(executor, "getSingleThreadExecutor(\"v3-session\")");
                return new SessionStore(settings, config, executor);
            case 2:
                SessionModule module2 = SessionModule.instance;
                NetworkSettings networkSettings = NetworkSettings.INSTANCE;
                return new SessionApi();
            // Kind 3 and any other unlisted value end up here.
            default:
                SessionModule module3 = SessionModule.instance;
                Executor executor2 = c_2.h("v3-session");
                Intrinsics.checkNotNullExpressionValue(executor2, "getSingleThreadExecutor(\"v3-session\")");
                // The flow, unlike the store, also gets a MigrationAdapter built around a
                // WebViewTracesMigration.
                MigrationAdapter migrationAdapter = new MigrationAdapter(new WebViewTracesMigration(12));
                SessionSettings settings2 = SessionSettings.INSTANCE;
                ExperimentsConfig config2 = ExperimentsConfig.INSTANCE;
                return new SessionFlow(executor2, migrationAdapter, settings2, config2);
        }
    }
}
