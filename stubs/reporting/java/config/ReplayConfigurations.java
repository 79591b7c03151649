/* Stand-in for the bug-report library's session-replay configuration (session-replay module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). service.registry.ServiceRegistry.buildSettings hands out the one ReplayConfigurationsHolder under this type. The callers' other names for it (app.config, app.configurations, app.replayconfig, replayconfig) are its super-interfaces. */
package config;

public interface ReplayConfigurations extends app.config.ReplayConfigurations, app.configurations.ReplayConfigurations,
        app.replayconfig.ReplayConfigurations, replayconfig.ReplayConfigurations {
}
