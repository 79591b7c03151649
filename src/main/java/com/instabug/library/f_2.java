package com.instabug.library;

import android.content.Context;

/**
 * The SDK's entry point. c holds the application context from the moment building starts; b is the
 * SDK instance, set once it has been built.
 */
public class f_2 {
    public static Context c;
    public static f_2 b;

    public static f_2 a() {
        return b;
    }

    public static Context c() {
        return c;
    }

    /**
     * Whether the SDK has been built.
     */
    public static boolean f() {
        return b != null;
    }
}
