/* Stand-in for an observer of two lifecycles in the embedded reporting library (core of the library, declared nowhere in the tree; see README "Stand-ins"): it observes both owners' lifecycles, and app.dispatch.DispatchRunnable kind 19 removes it from both. */
package lifecycle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;

public class LifecycleObserverGroup implements DefaultLifecycleObserver {
    public final Lifecycle primaryOwner;
    public final Lifecycle secondaryOwner;

    public LifecycleObserverGroup(Lifecycle primaryOwner, Lifecycle secondaryOwner) {
        this.primaryOwner = primaryOwner;
        this.secondaryOwner = secondaryOwner;
    }
}
