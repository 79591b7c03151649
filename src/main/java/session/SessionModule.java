/*
 * Holds the session layer's parts as lazies, each built by one SessionProvider kind on its first
 * read, plus access to the shared SessionDatabase.
 */
package session;


import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import app.data2.SessionDatabase;

public final class SessionModule {
    public static final SessionModule instance = new SessionModule();
    // The same module under the name service.registry reads.
    public static final SessionModule INSTANCE = instance;
    /**
     * lazy without a mode uses Kotlin's synchronized default, so each part is built once and then
     * shared.
     */
    public static final Lazy sessionRepoLazy = kotlin.LazyKt.lazy(SessionProvider.MAP);
    public static final Lazy sessionFlowLazy = kotlin.LazyKt.lazy(SessionProvider.SESSION_FLOW);
    public static final Lazy sessionStoreLazy = kotlin.LazyKt.lazy(SessionProvider.SESSION_STORE);
    public static final Lazy sessionApiLazy = kotlin.LazyKt.lazy(SessionProvider.SESSION_API);

    /**
     * Returns SessionDatabase.getInstance(), failing with a null-check error if that returns null.
     */
    public static SessionDatabase provideDefault() {
        SessionDatabase sessionDatabase = SessionDatabase.getInstance();
        Intrinsics.checkNotNullExpressionValue(sessionDatabase, "getInstance()");
        return sessionDatabase;
    }
}
