/* Stand-in for part of the embedded reporting library's core: the service locator of the SDK's request queue (declared nowhere in the tree; see README "Stand-ins"). */
package y9;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * b: the network service that sends the queue (its c() starts sending; the stand-in sends
 * nothing); d: the queue's store; e: the feature switch.
 */
public final class k_2 {
    public static final Lazy b = LazyKt.lazy(() -> new com.instabug.library.i() {
        @Override
        public void c() {
        }
    });
    public static final Lazy d = LazyKt.lazy(g_2::new);
    public static final Lazy e = LazyKt.lazy(s9.d_2::new);

    private k_2() {
    }
}
