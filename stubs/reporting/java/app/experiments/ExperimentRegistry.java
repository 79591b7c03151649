/* Stand-in for the core experiments registry (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): experiments are fetched while the experiments configuration (ExperimentsConfig) has them on. */
package app.experiments;

public final class ExperimentRegistry {
    public static final ExperimentRegistry INSTANCE = new ExperimentRegistry();

    private ExperimentRegistry() {
    }

    public boolean isEnabled() {
        return ExperimentsConfig.INSTANCE.isEnabled();
    }
}
