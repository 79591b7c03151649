package service.registry;

import app.instabug.util.InstabugUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import android.content.Context;

/**
 * A one-argument function reference to getInstabugInternalDirectory. ServiceFactory index 7 forces
 * its initialization.
 */
public final class InstabugDirectoryGetter extends FunctionReferenceImpl implements Function1 {
    // Read by the registry to force initialization of this class.
    public static final int MARKER;
    // The same marker under the name that app.continuation.SessionReplayDirectory reads; set after MARKER.
    public static final int initFlag;

    static {
        MARKER = 0;
        initFlag = MARKER;
        new InstabugDirectoryGetter(1, InstabugUtils.class, "getInstabugInternalDirectory",
                "getInstabugInternalDirectory(Landroid/content/Context;)Ljava/io/File;", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        // Anything other than a Context throws a ClassCastException. A null argument passes
        // straight through.
        Context ctx = (Context) p0;
        return InstabugUtils.getInternalDirectory(ctx);
    }

    public InstabugDirectoryGetter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
