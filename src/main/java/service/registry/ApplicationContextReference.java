/*
 * Zero-argument Kotlin function reference whose metadata names getApplicationContext on f_2;
 * invoking it returns f_2.c(), and the instance built in the static block is discarded.
 */
package service.registry;

import com.instabug.library.f_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ApplicationContextReference extends FunctionReferenceImpl implements Function0 {
    // Read by the registry to force initialization of this class.
    public static final int MARKER;

    static {
        MARKER = 0;
        new ApplicationContextReference(0, f_2.class, "getApplicationContext",
                "getApplicationContext()Landroid/content/Context;", 0);
    }

    @Override
    public final Object invoke() {
        return f_2.c();
    }

    /**
     * These arguments go to FunctionReferenceImpl for reflection and equality; invoke does not use
     * them.
     */
    public ApplicationContextReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
