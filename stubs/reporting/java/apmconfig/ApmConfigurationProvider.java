/* Stand-in for the APM configuration provider (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). */
package apmconfig;

public interface ApmConfigurationProvider {
    boolean isEnabled();
}
