/* Stand-in for the user-steps captor of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * One captor (ServiceFactory kind 16) keeps the recorded steps and runs step work on its own executor. The members that build
 * steps (addStep, attachBitmap, addVus, lastEntry, getCurrentSession, flushPending, logKeyboardEvent) need the repro-step model
 * types (app.repro.RealmObjectContext and the step builders), which the tree does not hold yet: they come with those types. */
package app.repro;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;

public final class RensaFenCaptor {
    /** The one captor; ServiceFactory kind 16 creates it under the class lock. */
    public static RensaFenCaptor instance;

    /** Step work runs here, one task after another in the order given. */
    public final Executor executor;
    /** The recorded steps, oldest first. */
    public final StepStore storage = new StepStore();
    /** The same store, as the gesture listener reaches it to take back the last tap step. */
    public final StepStore recorder = storage;
    public int stepCount;
    /** Set when APPLICATION_BACKGROUND was added as the last step. */
    public boolean inBackground;
    /** Set while an APPLICATION_FOREGROUND step is still to be added. */
    public boolean foregroundPending;
    /** The capture stage; at stages 7 and 8 no visual step is added. */
    public int stage;
    /** The activity the steps are captured from, held weakly. */
    public WeakReference activityRef;

    public RensaFenCaptor(Executor executor) {
        this.executor = executor;
    }

    /** Drops every recorded step. */
    public void clear() {
        storage.deque.clear();
    }

    public static final class StepStore {
        public final LinkedBlockingDeque deque = new LinkedBlockingDeque();

        /** Takes back the newest step, if there is one. */
        public void removeLast() {
            deque.pollLast();
        }
    }
}
