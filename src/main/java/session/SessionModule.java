package session;

import android.support.v4.media.session.b_2;

import common.LazyHolder;

import runtime.Intrinsics;

import app.data2.SessionDatabase;

/**
 * Holds one lazy per SessionProvider kind, so each component is created only when first requested.
 */
public final class SessionModule {
    public static final SessionModule instance = new SessionModule();
    public static final LazyHolder sessionRepoLazy = b_2.y(SessionProvider.MAP);
    public static final LazyHolder sessionFlowLazy = b_2.y(SessionProvider.SESSION_FLOW);
    public static final LazyHolder sessionStoreLazy = b_2.y(SessionProvider.SESSION_STORE);
    public static final LazyHolder sessionApiLazy = b_2.y(SessionProvider.SESSION_API);

    /**
     * The shared database instance is checked for null before it is returned.
     */
    public static SessionDatabase provideDefault() {
        SessionDatabase sessionDatabase = SessionDatabase.getInstance();
        Intrinsics.checkNotNullExpressionValue(sessionDatabase, "getInstance()");
        return sessionDatabase;
    }
}
