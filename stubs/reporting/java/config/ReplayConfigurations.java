/* Stand-in for the bug-report library's session-replay configuration (session-replay module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). service.registry.ServiceRegistry.buildSettings hands out the one ReplayConfigurationsHolder under this type. */
package config;

public interface ReplayConfigurations {
}
