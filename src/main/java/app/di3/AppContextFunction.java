/*
 * Kotlin Function0 reference whose invoke returns f_2.c(). The static block builds one instance
 * and discards it, and reading MARKER forces that block to run, as ServiceFactory does.
 */
package app.di3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import com.instabug.library.f_2;

public final class AppContextFunction extends FunctionReferenceImpl implements Function0 {
    public static final int MARKER;

    static {
        MARKER = 0;
        new AppContextFunction(0, f_2.class, "getApplicationContext", "getApplicationContext()Landroid/content/Context;", 0);
    }

    @Override
    public final Object invoke() {
        return f_2.c();
    }

    public AppContextFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
