/*
 * Back-press handler whose owner and behaviour depend on kind. Only kind 1, built from a V_2, does
 * any work when back is cancelled, while cancelAll works for any kind.
 */
package app.units.assignment;

import android.util.Log;

import app.fragments.AppBaseFragment;

import fragments.K;
import fragments.V_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BackPressCallback {
    /**
     * Copy-on-write, so cancelAll iterates a snapshot and adds or removes made at the same time do
     * not break the loop.
     */
    public final CopyOnWriteArrayList cancellables;
    public Hf.k_2 callback;
    public Object owner;
    public boolean enabled;
    public int kind = 0;

    public BackPressCallback(AppBaseFragment owner, int kind) {
        this(true);
        this.kind = kind;
        this.owner = owner;
    }

    public final void onBackStarted() {}

    /**
     * Handles are cancelled but not removed, so a later call cancels them again; each entry must
     * be a c.c_2 or the cast throws.
     */
    public final void cancelAll() {
        Iterator iterator = this.cancellables.iterator();

        while(iterator.hasNext()) {
            ((c.c_2)iterator.next()).cancel();
        }

    }

    public BackPressCallback(boolean enabled) {
        this.enabled = enabled;
        this.cancellables = new CopyOnWriteArrayList();
    }

    /**
     * Starts disabled, with kind fixed at 1.
     */
    public BackPressCallback(V_2 fragmentManager) {
        this(false);
        this.kind = 1;
        this.owner = fragmentManager;
    }

    public void onBackCancelled() {
        switch (this.kind) {
            case 1: {
                V_2 fragmentManager = (V_2) this.owner;
                // Level 3 is Log.DEBUG, so these strings are built only when debug logging is on
                // for the tag.
                if (Log.isLoggable("FragmentManager", 3)) {
                    Log.d(
                            "FragmentManager",
                            "handleOnBackCancelled. PREDICTIVE_BACK = true fragment manager " + fragmentManager);
                }
                if (Log.isLoggable("FragmentManager", 3)) {
                    Log.d(
                            "FragmentManager",
                            "cancelBackStackTransition for transition " + fragmentManager.h);
                }
                f0.a_2 backStackRecord = fragmentManager.h;
                // A null h means nothing is pending; clearing h at the end makes a repeated cancel
                // do nothing.
                if (backStackRecord != null) {
                    backStackRecord.s = false;
                    backStackRecord.f();
                    f0.a_2 backStackRecord2 = fragmentManager.h;
                    K taskRunnable = new K(0, fragmentManager);
                    if (backStackRecord2.q == null) {
                        backStackRecord2.q = new ArrayList();
                    }
                    backStackRecord2.q.add(taskRunnable);
                    fragmentManager.h.g();
                    // i is true only while A(true) and G() run.
                    fragmentManager.i = true;
                    fragmentManager.A(true);
                    fragmentManager.G();
                    fragmentManager.i = false;
                    fragmentManager.h = null;
                }
                return;
            }
            default:
                return;
        }
    }
}
