/* Stand-in for part of the embedded reporting library's core: the IO task that collects the views to mask in a screenshot (fragments/TaskRunnable kind 14) (declared nowhere in the tree; see README "Stand-ins"). */
package C9;

import android.app.Activity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.compat.L_2;

/** call: the rectangles of the views to mask; the stand-in masks none (an empty list). */
public final class f_2 implements Callable {
    public final Activity activity;
    public final int kind;
    public final L_2 viewsProvider;

    public f_2(Activity activity, int kind, L_2 viewsProvider) {
        this.activity = activity;
        this.kind = kind;
        this.viewsProvider = viewsProvider;
    }

    public w9.a_2 controller;
    public Q8.e_2 session;

    /** Kind 0 with a controller: the controller's evaluation of the session. */
    public f_2(w9.a_2 controller, int kind, Q8.e_2 session) {
        this((Activity) null, kind, (L_2) null);
        this.controller = controller;
        this.session = session;
    }

    @Override
    public Object call() {
        if (controller != null) {
            return controller.a(session);
        }
        return new ArrayList();
    }
}
