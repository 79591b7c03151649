/* Stand-in for the keyed ordered executor of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"):
 * the queues per key and the executor that app.dispatch2.DispatchTask (type 2) advances after each task; the tree's ordered
 * executor in use is k_2. */
package com.instabug.library.util.threading;

import java.util.HashMap;
import java.util.Queue;
import java.util.concurrent.Executor;

public class OrderedExecutor {
    public final HashMap<String, Queue> queues = new HashMap<>();
    public final Executor executor;

    public OrderedExecutor(Executor executor) {
        this.executor = executor;
    }
}
