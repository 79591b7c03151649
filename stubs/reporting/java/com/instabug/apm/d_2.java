/* Stand-in for the reporting library's APM network-log clean-up task (declared nowhere in the tree; see README "Stand-ins"). */
package com.instabug.apm;

import com.instabug.featuresrequest.ui.custom.o_2;

/**
 * Runs one clean-up of the stored network logs (o_2, kind 16) on the network log executor, as
 * app.config3.ApmConfigurator queues it: kind 1 clears them all (capture off), kind 2 the GraphQL
 * requests (GraphQL capture off).
 */
public final class d_2 implements Runnable {
    public final o_2 logs;
    public final int kind;

    public d_2(o_2 logs, int kind) {
        this.logs = logs;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            logs.clearGraphQlLogs();
        } else {
            logs.clearNetworkLogs();
        }
    }
}
