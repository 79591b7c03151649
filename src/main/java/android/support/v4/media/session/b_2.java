package android.support.v4.media.session;

import android.net.Uri;

import bugreport.BugReportListener;

/**
 * The bug-report steps of an invocation request under the mangled name the prompt options call
 * (app.dispatch3.MultiDispatcher.m0, callbacks2.ActionHandler): g starts the report, m ends the
 * preparation before the report screens open. The same mangled name is the base class of the
 * prompt-option plugins (zenderel); their members are not declared here yet.
 * GUESS: the library's own forms are declared nowhere in the tree. The report keeps no initial
 * screenshot here (the bug model has no field for it), and the stand-in library tracks no
 * invocation state for m to update.
 */
public abstract class b_2 {
    protected b_2() {
    }

    /** Starts a new report for the invocation, unless one is in progress. */
    public static void g(Uri screenshotUri) {
        com.instabug.bug.o_2 holder = com.instabug.bug.o_2.e();
        synchronized (holder) {
            if (holder.a_3 == null) {
                holder.a_3 = new BugReportListener();
            }
        }
    }

    public static void m() {
    }
}
