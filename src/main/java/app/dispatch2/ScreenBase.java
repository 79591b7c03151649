/*
 * Base for screens that host fragments. It holds the fragment manager weakly, so getManager may
 * later return null. It creates a tracker owned by this screen only when a manager was given.
 */
package app.dispatch2;

import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;

// Screen/fragment adapter
public abstract class ScreenBase implements Screen, ScreenContainer {

    public final WeakReference managerRef;

    public final FragmentScreenTracker callbacks;

    public ScreenBase(FragmentManager manager) {
        this.managerRef = new WeakReference(manager);

        this.callbacks = manager == null ? null : new FragmentScreenTracker(this);
    }

    public FragmentManager getManager() {
        return (FragmentManager) managerRef.get();
    }
}
