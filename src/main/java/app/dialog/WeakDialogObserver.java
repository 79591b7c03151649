package app.dialog;

import androidx.lifecycle.y_2;

import fragments.A_2;

import java.lang.ref.WeakReference;

/**
 * Holds its fragment weakly. DialogManager keeps a single instance and points fragmentRef at each
 * dialog it shows.
 */
public final class WeakDialogObserver implements androidx.lifecycle.e_2 {
    public WeakReference fragmentRef;

    @Override
    public final void a(y_2 owner) {
    }

    // Detaches this observer from the observed fragment's lifecycle.
    @Override
    public final void d(y_2 owner) {
        // Does nothing once the fragment has been collected.
        A_2 fragment = (A_2) this.fragmentRef.get();
        if (fragment != null) {
            androidx.lifecycle.A_2 lifecycle = fragment.c0;
            if (lifecycle != null) {
                lifecycle.f(this);
            }
        }
    }

    @Override
    public final void g(y_2 owner) {
    }

    @Override
    public final void l(y_2 owner) {
    }

    @Override
    public final void q(y_2 owner) {
    }

    @Override
    public final void v(y_2 owner) {
    }
}
