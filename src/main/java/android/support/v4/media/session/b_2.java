package android.support.v4.media.session;

import android.net.Uri;

/**
 * The bug-report steps of an invocation request under the mangled name the prompt options call
 * (app.dispatch3.MultiDispatcher.m0, callbacks2.ActionHandler): g starts the report, m ends the
 * preparation before the report screens open. The same mangled name is the base class of the
 * prompt-option plugins (zenderel): each builds its option (createPlugin) with its action, which
 * app.dispatch3.MultiDispatcher kind 17 takes with the option as its handler.
 * g keeps no initial screenshot (the bug model has no field for it); m does nothing, as the stand-in
 * library tracks no invocation state for it to update.
 */
public abstract class b_2 implements invocation.InvocationHandler {
    protected b_2() {
    }

    /** Starts a new report for the invocation, unless one is in progress. */
    public static void g(Uri screenshotUri) {
        com.instabug.bug.o_2.e().f(null);
    }

    public static void m() {
    }

    /** The option this plugin offers, with its strings resolved against the context. */
    public abstract com.instabug.library.core.plugin.d_2 createPlugin(android.content.Context context);

    /** The option's key (d_2.h): the name its report type goes by ("bug", "feedback", "ask a question"). */
    protected Object d(String key) {
        return key;
    }

    /** The existing option, refreshed for the provider: its key and its order stay as built. */
    public com.instabug.library.core.plugin.d_2 b(app.plugins.PluginProvider pluginProvider, com.instabug.library.core.plugin.d_2 existing, String key, int type) {
        return existing;
    }

    /** An invocation of this option's report from the host's context: the option's action opens it. */
    @Override
    public void handleInvocation(Object context) {
        createPlugin((android.content.Context) context).f.m0(null);
    }
}
