package app.factory;

import Hf.k_2;

import Gf.a_2;

import android.content.Context;

import com.instabug.library.f_2;

/**
 * Describes a zero-argument getApplicationContext call on f_2, the same as
 * ApplicationContextGetter.
 */
public final class ApplicationContextGetterThree extends k_2 implements a_2 {
    /**
     * Assigned in the static block, so reading it from another class loads and initializes this
     * one.
     */
    public static final int position;
    public ApplicationContextGetterThree(int argc, Class klass, String name,
                                         String sig, int flags) {
        super(argc, klass, name, sig, flags);
    }

    @Override
    public final Object g() {
        Context context = f_2.c();
        return context;
    }

    static {
        position = 0;
        // The argument count 0 matches the descriptor's empty parameter list.
        new ApplicationContextGetterThree(0, f_2.class,
                "getApplicationContext", "getApplicationContext()Landroid/content/Context;", 0);
    }
}
