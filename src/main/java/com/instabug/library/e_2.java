package com.instabug.library;

import android.app.Application;
import android.content.Context;

import com.instabug.library.invocation.InstabugInvocationEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK builder: the application token (a), the application context (b), the application (c),
 * the invocation events (d, shake unless set), a feature state (f) and the deprecated calls to log
 * once the SDK is built (n). q is set by the first build of the process.
 */
public class e_2 {
    public static volatile boolean q;

    public String a;
    public Context b;
    public Application c;
    public InstabugInvocationEvent[] d;
    public Feature.State f;
    public List<Integer> n = new ArrayList<>();
    // The repro-steps configuration; the default one unless set.
    public o_2 o = new o_2();
    // The extra plugins given to the builder (registered with plugins.PluginRegistry at build); none unless set.
    public List p = new ArrayList();

    public e_2(Application application, String applicationToken) {
        this.b = application.getApplicationContext();
        this.d = new InstabugInvocationEvent[]{InstabugInvocationEvent.SHAKE};
        this.a = applicationToken;
        this.c = application;
    }

    // The builder's after-build steps: the library's core is a stand-in here (see README
    // "Stand-ins"), so they have nothing to do.
    public void b() {
    }

    public void a(boolean enabled) {
    }
}
