/* Stand-in for the experiments fetch (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). There is no reporting backend (see com.instabug.library.networkv2.NetworkManager), so start fetches nothing. */
package app.experimentfetch;

import app.experiments.ExperimentRegistry;

public final class ExperimentsTask {
    public final ExperimentRegistry registry;

    public ExperimentsTask(ExperimentRegistry registry) {
        this.registry = registry;
    }

    /** Fetches the experiments: with no backend there is nothing to fetch them from. */
    public void start() {
    }
}
