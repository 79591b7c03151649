/* Stand-in for the background network service base of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). c() starts the service's work; a(name, task) and b(name, task) run the task on the single-thread executor of that name. */
package com.instabug.library;

import com.instabug.library.util.threading.c_2;

public abstract class i {
    public abstract void c();

    public final void a(String name, Runnable task) {
        b(name, task);
    }

    /** Runs the task on the single-thread executor of that name (app.jobs.DispatchTask kind 12). */
    public static void b(String name, Runnable task) {
        c_2.g(name).execute(task);
    }
}
