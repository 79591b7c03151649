package service.registry;

import com.instabug.library.f_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A zero-argument function reference whose invoke calls f_2.c(). ServiceFactory index 7 forces its
 * initialization.
 */
public final class ApplicationContextProvider extends FunctionReferenceImpl implements Function0 {
    // Read by the registry to force initialization of this class.
    public static final int MARKER;
    // The same marker under the name that app.continuation.SessionReplayDirectory reads; set after MARKER.
    public static final int initFlag;

    static {
        // Only the side effect of this block matters; the instance built here is discarded. MARKER
        // is always 0.
        MARKER = 0;
        initFlag = MARKER;
        new ApplicationContextProvider(0, f_2.class, "getApplicationContext",
                "getApplicationContext()Landroid/content/Context;", 0);
    }

    @Override
    public final Object invoke() {
        return f_2.c();
    }

    public ApplicationContextProvider(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
