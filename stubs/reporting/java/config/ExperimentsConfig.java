/* Stand-in for the experiments configuration of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package config;

/** The experiments configuration; holds nothing beyond its defaults. */
public final class ExperimentsConfig {
    public static final ExperimentsConfig INSTANCE = new ExperimentsConfig();

    private ExperimentsConfig() {
    }
}
