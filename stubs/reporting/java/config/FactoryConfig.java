/* Stand-in for the bug-report library's default settings object (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): app.tasks2.BackgroundTask reads app.factory.BindingFactory.defaultConfig and uses none of its members. */
package config;

public final class FactoryConfig {
}
