/*
 * Deferred job that, once run, hands the weakly held unit adapter to the observer, sets a state
 * restoration policy on the strongly held adapter and flushes any units that were queued on the
 * adapter while it waited. The constructor only stores the references; a copies them into a new
 * instance bound to the given continuation, l builds that copy and invokes o on it, and o does the
 * work.
 */
package app.course.unit;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

public final class RestoreStateJob extends zf.i implements Gf.c_2 {
    public final t1.k_2 observer;
    public final UnitListAdapter adapter;
    public final WeakReference<UnitListAdapter> adapterRef;

    public RestoreStateJob(WeakReference<UnitListAdapter> weakReference, t1.k_2 adapterObserver, UnitListAdapter unitListAdapter, xf.d_2 continuation) {
        super(2, continuation);
        this.adapterRef = weakReference;
        this.observer = adapterObserver;
        this.adapter = unitListAdapter;
    }

    // creates a fresh copy of this job for the given continuation
    @Override
    public final xf.d_2 a(Object value, xf.d_2 continuation) {
        RestoreStateJob restoreJob = new RestoreStateJob(this.adapterRef, this.observer, this.adapter, continuation);
        return restoreJob;
    }

    // runs the job in the given scope
    @Override
    public final Object l(Object scope, Object continuation) {
        return ((RestoreStateJob) a(scope, (xf.d_2) continuation)).o(tf.n_2.a);
    }

    // attaches the adapter, allows state restoration and submits pending units
    @Override
    public final Object o(Object result) {
        ca.a_2.H(result);
        // If the adapter was garbage collected, the job ends early without touching the observer,
        // the policy or the pending list.
        UnitListAdapter unitListAdapter = this.adapterRef.get();
        if (unitListAdapter == null) {
            return tf.n_2.a;
        }
        observer.a(unitListAdapter);
        adapter.p(RecyclerView.Adapter.StateRestorationPolicy.ALLOW);

        List pendingUnits = unitListAdapter.pendingUnits;
        if (pendingUnits != null) {
            unitListAdapter.submitUnits(pendingUnits, null, true);
            // Clearing after submitting keeps a later run from submitting the same list a second
            // time.
            unitListAdapter.pendingUnits = null;
        }

        return tf.n_2.a;
    }
}
