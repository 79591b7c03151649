/* Stand-in for the configurations provider of the embedded reporting library (core of the library, declared nowhere in the tree; see README "Stand-ins"): app.dispatch3.MultiDispatcher kind 11 keeps it, with a map beside it. Nothing in the tree builds that kind or reads the provider. */
package configs;

public class ConfigsProvider {
}
