package com.instabug.library;

import android.content.Context;

/**
 * The SDK's entry point. c holds the application context from the moment building starts; b is the
 * SDK instance, set once it has been built, around the core delegate a.
 */
public class f_2 {
    public static Context c;
    public static f_2 b;

    public final u_2 a;

    public f_2(u_2 a) {
        this.a = a;
    }

    public static f_2 a() {
        return b;
    }

    public static Context c() {
        return c;
    }

    /**
     * Whether the SDK has been built: the instance exists and the state is past BUILDING.
     */
    public static boolean f() {
        InstabugState state = InstabugStateProvider.getInstance().state;
        return b != null && state != InstabugState.NOT_BUILT && state != InstabugState.BUILDING;
    }

    /**
     * Whether the SDK is built and the INSTABUG feature is available and ENABLED.
     */
    public static boolean g() {
        return f() && v_2.h().i("INSTABUG") && v_2.h().f("INSTABUG") == Feature.State.ENABLED;
    }

    /**
     * Pauses the SDK while it is built and ENABLED: its state and its "INSTABUG" feature become
     * DISABLED, as when the SDK is paused (app.core.SdkComponent.run).
     */
    public static void h() {
        if (b != null && InstabugStateProvider.getInstance().state == InstabugState.ENABLED) {
            u_2.h(InstabugState.DISABLED);
            b.a.i(Feature.State.DISABLED);
        }
    }
}
