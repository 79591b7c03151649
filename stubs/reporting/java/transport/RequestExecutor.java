/* Stand-in for the reporting library's request executor (declared nowhere in the tree; see README "Stand-ins"): the executor a request is run on (TaskRunnable kind 5, com.instabug.library.networkv2.NetworkManager.a). */
package transport;

import java.util.concurrent.Executor;

public interface RequestExecutor extends Executor {
}
