/* Stand-in for a fragment node of the embedded reporting library's screen tree (declared nowhere in the tree; see README
 * "Stand-ins"; app.dispatch2.ScreenBase is the same node in the tree's own trackers): its child screens, the fragment manager it
 * is held weakly against and the callbacks it listens with (null without a manager). */
package screens;

import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class FragmentNode implements ScreenNode {
    public final WeakReference<FragmentManager> managerRef;
    public FragmentCallbacks callbacks;

    public FragmentNode(FragmentManager manager) {
        this.managerRef = new WeakReference<>(manager);
    }

    public abstract List getChildren();

    public FragmentManager getFragmentManager() {
        return managerRef.get();
    }
}
