/* Stand-in for the executor a UI trace's end work runs on (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). */
package executors;

import java.util.concurrent.Executor;

public class ExecutorWrapper {
    public final Executor executor;

    public ExecutorWrapper(Executor executor) {
        this.executor = executor;
    }
}
