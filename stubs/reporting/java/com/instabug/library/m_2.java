/* Stand-in for the core's in-app notification state (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"):
 * whether a chat notification is showing (a), and the activity resumed last (d, held weakly). It is the event sink (shared.EventSink) the
 * resumed activities are told on (app.jobs.CallbackTask, which app.task.BackgroundTask kind 5 posts). */
package com.instabug.library;

import java.lang.ref.WeakReference;

public final class m_2 extends shared.EventSink {
    private static final m_2 INSTANCE = new m_2();

    public boolean a;
    public WeakReference d;

    public static m_2 d() {
        return INSTANCE;
    }
}
