/* Stand-in for the ANR plugin's queued operation (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): kind 0 runs the callback BackgroundAnrPlugin.executeOnAnrThread hands it. */
package anr.background;

import kotlin.jvm.functions.Function0;

public final class AnrOperationRunnable implements Runnable {
    public final Function0 callback;
    public final int kind;

    public AnrOperationRunnable(Function0 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.invoke();
    }
}
