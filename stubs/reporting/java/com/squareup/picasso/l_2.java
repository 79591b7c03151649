/* Stand-in for the APM sessions sync handler of the embedded reporting library (declared nowhere in the tree; see README
 * "Stand-ins"; the first commit names it com.squareup.picasso.l_2, an obfuscated name that is not Picasso's). Only what
 * app.compat.CompositeCallback type 7 (the sessions request's callback) reads: the APM logger (b), the APM config store (c),
 * the sync limiter (d), and f(), the next sync. APM's sessions sync reports itself off: f() starts none. */
package com.squareup.picasso;

public final class l_2 {
    /** The APM logger (app.tracing.TraceStore). */
    public Object b;
    /** The APM config store (app.prefs.ApmConfigStore). */
    public Object c;
    /** The sync limiter (app.ratelimit.RateLimiterHolder). */
    public Object d;

    /** Starts the next sessions sync; the sync is off, so none starts. */
    public void f() {
    }
}
