/* Stand-in for the bug-report library's session-replay logging monitor (session-replay module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). It keeps the store and configuration it is built with; controller is the logging controller while one runs (app.monitoring.SessionMonitorTask clears it). */
package app.monitoring;

import config.ReplayConfigurations;

public final class ProxyMediator {

    public final MonitoringStore store;
    public final ReplayConfigurations configurations;
    public Object controller;

    public ProxyMediator(MonitoringStore store, ReplayConfigurations configurations) {
        this.store = store;
        this.configurations = configurations;
    }
}
