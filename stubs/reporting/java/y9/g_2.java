/* Stand-in for part of the embedded reporting library's core: the store of queued requests (declared nowhere in the tree; see README "Stand-ins"). */
package y9;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** a: queues a request (in memory: the stand-in sends nothing). */
public final class g_2 {
    public final List requests = new CopyOnWriteArrayList();

    public void a(a_2 request) {
        requests.add(request);
    }
}
