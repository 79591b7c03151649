/* Stand-in for a reference-counted load of the embedded reporting library (core of the library, declared nowhere in the tree; see README "Stand-ins"): the parts still pending, and the callback completed when the last one is done (app.dispatch.DispatchRunnable kind 5 counts one down). */
package loading;

import io.reactivex.rxjava3.core.CompletableEmitter;

public class ReferenceCountedLoader {
    public int pendingCount;
    public final CompletableEmitter callback;

    public ReferenceCountedLoader(int pendingCount, CompletableEmitter callback) {
        this.pendingCount = pendingCount;
        this.callback = callback;
    }
}
