/* Stand-in for the executor factory of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * getExecutor does what the tree's bound references to it do (SwitchContinuation kinds 6 and 23). */
package app.executors;

import com.instabug.library.util.threading.PriorityThreadFactory;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/** Makes the library's named executors. */
public final class ExecutorFactory {
    public static final ExecutorFactory INSTANCE = new ExecutorFactory();

    private ExecutorFactory() {
    }

    /** A new single-thread scheduled executor whose thread is named name; the caller owns it and must shut it down. */
    public ScheduledExecutorService getExecutor(String name) {
        return Executors.newSingleThreadScheduledExecutor(new PriorityThreadFactory(name));
    }
}
