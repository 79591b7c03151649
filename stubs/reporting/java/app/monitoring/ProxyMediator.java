/* Stand-in for the bug-report library's session-replay logging monitor (session-replay module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): app.monitoring.LoggingMonitor under the name its builders use. It keeps the store and configuration it is built with; the store takes the monitor's snapshots. */
package app.monitoring;

import config.ReplayConfigurations;

public final class ProxyMediator extends LoggingMonitor {

    public final MonitoringStore store;
    public final ReplayConfigurations configurations;

    public ProxyMediator(MonitoringStore store, ReplayConfigurations configurations) {
        super(store);
        this.store = store;
        this.configurations = configurations;
    }
}
