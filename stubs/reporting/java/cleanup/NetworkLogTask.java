/* Stand-in for the reporting library's APM network-log clean-up task (declared nowhere in the tree; see README "Stand-ins"). */
package cleanup;

import com.instabug.featuresrequest.ui.custom.o_2;

/**
 * Runs one clean-up of the stored network logs (o_2, kind 16) on the network log executor, as
 * app.config3.ApmConfigurator queues it: kind 1 when GraphQL capture is off, kinds 2 and 3 when
 * gRPC capture is off, kind 4 when network capture is off or its quota is used up.
 */
public final class NetworkLogTask implements Runnable {
    public final o_2 logs;
    public final int kind;

    public NetworkLogTask(o_2 logs, int kind) {
        this.logs = logs;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                logs.clearGraphQlLogs();
                return;
            case 2:
            case 3:
                logs.clearGrpcLogs();
                return;
            default:
                logs.clearNetworkLogs();
        }
    }
}
