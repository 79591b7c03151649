package com.instabug.library;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;

import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * The SDK core delegate, one per process (g). It holds the application context (e, read through
 * m()), the receiver registered on the local broadcaster (a) and the two event subscriptions
 * (g, h) that pausing disposes, and w, set once a customization event has been handled.
 * h(state) sets the SDK's life-cycle state.
 */
public class u_2 {
    private static u_2 instance;

    public BroadcastReceiver a;
    public Reference e;
    public Disposable g;
    public Disposable h;
    public boolean w;
    /** The sessions syncer (io.realm.internal.b_2 in its sessions-sync mode) that app.task.BackgroundTask's default kind runs; null while the core has made none. */
    public io.realm.internal.b_2 c;
    /** What the first customization event with a current session applies (app.events.SdkEventHandler kind 7). */
    public final app.instabug.core.CoreCustomization v = new app.instabug.core.CoreCustomization();
    /** The diagnostics listeners (data) and the telemetry recorder (extra) that SdkEventHandler kind 7 hands core events to. */
    public final app.instabug.core.TaskDispatcher x = new app.instabug.core.TaskDispatcher(new java.util.ArrayList<>(), 0, new app.telemetry.TelemetryRecorder());

    private u_2(Application application) {
        this.e = new WeakReference(application.getApplicationContext());
    }

    public static synchronized u_2 g(Application application) {
        if (instance == null) {
            instance = new u_2(application);
        }
        return instance;
    }

    public static void h(InstabugState state) {
        InstabugStateProvider.getInstance().state = state;
    }

    public Context m() {
        Reference reference = this.e;
        if (reference == null) {
            return null;
        }
        return (Context) reference.get();
    }

    // The core's start-up and resume steps: the library's core is a stand-in here (see README
    // "Stand-ins"), so they have nothing to start.
    public void b() {
    }

    public void c() {
    }

    public void d() {
    }

    public void j() {
    }

    /**
     * Sets the state of the SDK feature ("INSTABUG") in the features manager.
     */
    public void i(Feature.State state) {
        v_2.h().c("INSTABUG", state);
    }
}
