/* Stand-in for the reporting library's APM configuration callback type (declared nowhere in the tree; see README "Stand-ins"): app.config3.ApmConfigurator kind 2 only holds it. */
package storage;

public interface ConfigCallback {
}
