/*
 * Bundles a thread pool executor with the replay configurations so the two travel as one value;
 * both fields are final and set in the constructor.
 */
package app.continuation;

import java.util.concurrent.ThreadPoolExecutor;

import config.ReplayConfigurations;

public final class SessionExecutorConfig {
    public final ThreadPoolExecutor executor;

    public final ReplayConfigurations configurations;

    public SessionExecutorConfig(ThreadPoolExecutor executor, ReplayConfigurations configurations) {
        this.executor = executor;
        this.configurations = configurations;
    }

    /** The replay configurations, under the name the session-evaluation step reads. */
    public final ReplayConfigurations getB() {
        return configurations;
    }
}
