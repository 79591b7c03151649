/*
 * Keeps a listener set and two event queues tied to one looper thread. enqueue turns an event into
 * a task for a snapshot of the current listeners and adds it to the queued deque. flush moves
 * those tasks to the flushing deque and runs them in order, unless an outer flush is already
 * running them, and send does both steps. release marks the set as released under the lock so
 * later addListener calls are ignored, passes each flagged holder to the target and then empties
 * the set.
 */
package app.media;

import android.os.Looper;
import android.os.Message;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

import events.EventDispatchTask;

/**
 * Second copy of media3's ListenerSet, merged into AnalysisReportBuilder (its event-queue constructors
 * and methods). Nothing in the tree builds AnalysisReportBuilder that way; the build takes this code from
 * media3 itself, so this file stays out of the build.
 */
public final class AnalysisReportBuilderLibraryKinds {
    public final Object owner;
    public final Serializable listeners;
    public final Object target;
    /**
     * addListener does not call checkThread, so this lock is what keeps its read of released
     * consistent with release.
     */
    public final Object lock;
    public final Serializable flushing;
    public final Serializable queued;
    public final Object handler;
    /**
     * When false, checkThread does nothing, so any thread may call the queue methods.
     */
    public final boolean enforceThread;
    public boolean released;

    public void addListener(Object obj) {
        // getClass() throws NullPointerException on a null listener before the lock is taken.
        obj.getClass();
        synchronized (this.lock) {
            // After release the listener is dropped without any error.
            if (!this.released) {
                ((CopyOnWriteArraySet) this.listeners).add(new q0.h_2(obj));
                return;
            }
        }
    }

    public void flush() {
        checkThread();
        ArrayDeque queuedEvents = (ArrayDeque) this.queued;
        if (queuedEvents.isEmpty()) {
            return;
        }
        q0.o_2 handlerWrapper = (q0.o_2) this.handler;
        // Only one message with code 1 is kept pending in the handler; it is sent to the front of
        // the queue so it comes before messages already waiting.
        if (!handlerWrapper.a.hasMessages(1)) {
            handlerWrapper.getClass();
            q0.n_2 b = q0.o_2.b();
            b.a = handlerWrapper.a.obtainMessage(1);
            handlerWrapper.getClass();
            Message message = b.a;
            message.getClass();
            handlerWrapper.a.sendMessageAtFrontOfQueue(message);
            b.a();
        }
        ArrayDeque arrayDeque = (ArrayDeque) this.flushing;
        // isEmpty is read before adding. A flush called from inside a running task therefore only
        // appends and returns, and the outer loop later runs the new tasks after the current ones,
        // keeping their order.
        boolean isEmpty = arrayDeque.isEmpty();
        arrayDeque.addAll(queuedEvents);
        queuedEvents.clear();
        if (isEmpty) {
            while (!arrayDeque.isEmpty()) {
                ((Runnable) arrayDeque.peekFirst()).run();
                // A task is removed only after it has run, so the deque stays non-empty during the
                // run, which is what sends nested flushes down the append-only path.
                arrayDeque.removeFirst();
            }
        }
    }

    public void enqueue(int i, q0.f_2 event) {
        checkThread();
        // The copy fixes who receives this event, so listeners added, or the set cleared, after
        // enqueue do not change it.
        CopyOnWriteArraySet copyOnWriteArraySet = new CopyOnWriteArraySet((CopyOnWriteArraySet) this.listeners);
        ((ArrayDeque) this.queued).add(new EventDispatchTask(copyOnWriteArraySet, i, event, 4));
    }

    public void release() {
        checkThread();
        synchronized (this.lock) {
            this.released = true;
        }
        // Each holder is marked before the target is called, and the target is called only for
        // holders whose flag was still set, which clears that flag first.
        for (q0.h_2 listenerHolder : (CopyOnWriteArraySet<q0.h_2>) (CopyOnWriteArraySet) this.listeners) {
            q0.g_2 finishedEvent = (q0.g_2) this.target;
            listenerHolder.d = true;
            if (listenerHolder.c) {
                listenerHolder.c = false;
                n0.n_2 flags = listenerHolder.b.c();
                finishedEvent.e(listenerHolder.a, flags);
            }
        }
        ((CopyOnWriteArraySet) this.listeners).clear();
    }

    public void send(int i, q0.f_2 event) {
        enqueue(i, event);
        flush();
    }

    public void checkThread() {
        if (!this.enforceThread) {
            return;
        }
        // Compares the current thread with the handler looper's thread and hands the result to the
        // check.
        q0.a_2.i(Thread.currentThread() == ((q0.o_2) this.handler).a.getLooper().getThread());
    }

    public AnalysisReportBuilderLibraryKinds(Looper looper, q0.m_2 clock, q0.g_2 finishedEvent) {
        // Starts with an empty listener set and with thread checks on.
        this(new CopyOnWriteArraySet(), looper, clock, finishedEvent, true);
    }

    public AnalysisReportBuilderLibraryKinds(CopyOnWriteArraySet copyOnWriteArraySet, Looper looper, q0.m_2 clock, q0.g_2 finishedEvent, boolean z) {
        this.owner = clock;
        this.listeners = copyOnWriteArraySet;
        this.target = finishedEvent;
        this.lock = new Object();
        this.flushing = new ArrayDeque();
        this.queued = new ArrayDeque();
        // The clock builds the handler on the given looper with a callback that holds this
        // instance.
        this.handler = clock.a(looper, new com.instabug.featuresrequest.ui.custom.m_2(1, this));
        this.enforceThread = z;
    }
}
