/*
 * S_2 operation that prepares a back stack pop on a V_2 manager. If the manager's d list is
 * non-empty, it stores a record from d in h, sets x on each fragment that record references, and
 * has Z perform the pop into the records and flag lists. Afterwards, when listeners are registered
 * in n and records is non-empty, it collects the fragments of all records without duplicates and
 * walks them per listener. It returns whether Z reported a pop, and false when d is empty.
 */
package fragments;

import android.util.Log;

import fragments.A_2;
import fragments.S_2;
import fragments.V_2;
import fragments.a_2;
import fragments.d0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class PrepareBackStackAction implements S_2 {
    public final V_2 manager;

    public PrepareBackStackAction(V_2 fragmentManager) {
        this.manager = fragmentManager;
    }

    @Override
    public final boolean a(ArrayList records, ArrayList isInOnEarly) {
        V_2 fragmentManager = this.manager;
        fragmentManager.getClass();
        // Level 2 is Log.VERBOSE, so the pending action dump is built only when verbose logging is
        // enabled for this tag.
        if(Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", ("FragmentManager has the following pending actions inside of prepareBackStackState: " + this.manager.a));
        }
        boolean execPop;
        // An empty d means nothing can be popped; the method logs at info level and Z is never
        // called.
        if(fragmentManager.d.isEmpty()) {
            Log.i("FragmentManager", "Ignoring call to start back stack pop because the back stack is empty.");
            execPop = false;
        }
        else {
            // h must be set before Z runs, and the x flag is set on each non-null fragment of that
            // record. Entries whose b is null are skipped.
            this.manager.h = (a_2)io.realm.b0_2.j(1, fragmentManager.d);
            for(Object item : this.manager.h.a) {
                A_2 f = ((d0_2)item).b;
                if(f != null) {
                    f.x = true;
                }
            }
            // The null name, id -1 and flags 0 are the arguments passed to Z for this pop.
            execPop = fragmentManager.Z(records, isInOnEarly, null, -1, 0);
        }
        if(!this.manager.n.isEmpty()) {
            // lastIndex is -1 when no records were produced, which skips the listener pass
            // entirely.
            int lastIndex = records.size() - 1;
            if(lastIndex >= 0) {
                ((Boolean)isInOnEarly.get(lastIndex)).getClass();
                // A LinkedHashSet keeps a fragment shared by several records only once, in
                // first-seen order.
                LinkedHashSet fragmentsInRecords = new LinkedHashSet();
                Iterator recordIterator = records.iterator();
                while(recordIterator.hasNext()) {
                    Object record = recordIterator.next();
                    fragmentsInRecords.addAll(V_2.H(((a_2)record)));
                }
                Iterator listenerIterator = this.manager.n.iterator();
                while(listenerIterator.hasNext()) {
                    Object listener = listenerIterator.next();
                    for(Object fragmentInRecord : fragmentsInRecords) {
                        ((BackStackListener)listener).getClass();
                    }
                }
            }
        }
        return execPop;
    }
}
