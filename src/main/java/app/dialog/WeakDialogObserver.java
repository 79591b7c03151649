/*
 * Lifecycle observer that DialogManager reuses for every dialog it shows, holding the latest
 * fragment weakly so registration does not keep it reachable; onDestroy is its only callback with
 * a body.
 */
package app.dialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

public final class WeakDialogObserver implements DefaultLifecycleObserver {
    public WeakReference fragmentRef;

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    // Detaches this observer from the observed fragment's lifecycle.
    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // The null test uses whichever fragment fragmentRef holds now, possibly a newer one than
        // owner, while removal always targets owner's own lifecycle.
        Fragment fragment = (Fragment) this.fragmentRef.get();
        if (fragment != null) {
            Lifecycle lifecycle = owner.getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        }
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }
}
