/* Stand-in for the frustrating-experience reporter's screen reference (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the host activity, held weakly. */
package screens;

import app.compat.ViewHierarchyHost;

import java.lang.ref.WeakReference;

public class ContextRefImpl implements frustration.ContextRef {
    private final WeakReference<ViewHierarchyHost> activity;

    public ContextRefImpl(ViewHierarchyHost activity) {
        this.activity = new WeakReference<>(activity);
    }

    public ViewHierarchyHost getActivity() {
        return activity.get();
    }
}
