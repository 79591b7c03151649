/*
 * Adapts f_2.c() to a zero-argument Kotlin function reference: invoke takes nothing and returns
 * the Context that call yields, unchanged, as an Object.
 */
package app.factory;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import com.instabug.library.f_2;

public final class ApplicationContextGetter extends FunctionReferenceImpl implements Function0 {
    /**
     * Assigned in the static block rather than as a compile-time constant, so reading it makes the
     * JVM initialize this class.
     */
    public static final int position;
    public ApplicationContextGetter(int argc, Class klass, String name,
                                    String sig, int flags) {
        // Hands arity, owner class, name, JVM signature and flags to FunctionReferenceImpl.
        super(argc, klass, name, sig, flags);
    }

    @Override
    public final Object invoke() {
        Context context = f_2.c();
        return context;
    }

    static {
        position = 0;
        new ApplicationContextGetter(0, f_2.class,
                "getApplicationContext", "getApplicationContext()Landroid/content/Context;", 0);
    }
}
