/* Stand-in for the reporting library's APM experiments clean-up task (declared nowhere in the tree; see README "Stand-ins"). */
package experiments;

/**
 * Kind 15 (app.config3.ApmConfigurator.applyExperimentsConfig, experiments switched off): removes
 * the stored experiments from the library's database. handler is the experiments configurator
 * whose executor runs it.
 */
public final class ExperimentsTask implements Runnable {
    public final int kind;
    public final Object handler;

    public ExperimentsTask(int kind, Object handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void run() {
        database.DatabaseManager manager = app.tracing.ConfigProvider.getDatabaseManager();
        if (manager != null) {
            manager.openDatabase().delete("experiments_table", null, null);
        }
    }
}
