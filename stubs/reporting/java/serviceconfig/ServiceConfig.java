/* Stand-in for the APM core-component type (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): app.apm.component.CoreComponent is one. */
package serviceconfig;

public interface ServiceConfig {
}
