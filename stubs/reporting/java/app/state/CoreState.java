/* Stand-in for the core state holder of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * config.settings holds the repro-steps mode that was set (null until the reporting settings set one). */
package app.state;

public final class CoreState {
    private static final CoreState INSTANCE = new CoreState();

    public final Config config = new Config();

    public static CoreState getInstance() {
        return INSTANCE;
    }

    public static final class Config {
        public final Settings settings = new Settings();
    }

    public static final class Settings {
        private volatile Object mode;

        public Object getMode() {
            return mode;
        }

        public void setMode(Object mode) {
            this.mode = mode;
        }
    }
}
