/* Stand-in for a registry of listeners of the embedded reporting library (core of the library, declared nowhere in the tree; see README "Stand-ins"): the registered listeners and the lock they are changed under (app.dispatch3.MultiDispatcher's default release takes one out). */
package observers;

import java.util.ArrayList;
import java.util.List;

public class ObserverRegistry {
    public final Object lock = new Object();
    public final List listeners = new ArrayList();
}
