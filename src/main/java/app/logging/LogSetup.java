package app.logging;

import timber.log.Timber;

/**
 * Installs the log output that TaggedLogger writes through (Timber): built with the container's
 * Logger2 (di2 ServiceFactory 23). A second install plants nothing more.
 */
public final class LogSetup {
    public static final LogSetup instance = new LogSetup();

    private boolean installed;

    private LogSetup() {
    }

    public final synchronized void install() {
        if (!this.installed) {
            Timber.Forest.plant(new Timber.DebugTree());
            this.installed = true;
        }
    }
}
