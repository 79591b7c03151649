/* Stand-in for the APM UI trace listener (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): it stores traces through the traces adapter and counts them in the metrics. */
package listeners;

public class TraceListener {
    public final app.domain.MultiRoleAdapter tracesAdapter;
    public final metrics.TraceMetricsRepo metricsRepo;
    public final app.prefs.ApmConfigStore configStore;

    public TraceListener(app.domain.MultiRoleAdapter tracesAdapter, metrics.TraceMetricsRepo metricsRepo,
            app.prefs.ApmConfigStore configStore) {
        this.tracesAdapter = tracesAdapter;
        this.metricsRepo = metricsRepo;
        this.configStore = configStore;
    }

    /** Inserts the trace into apm_ui_traces; a stored trace gets flag bit 1 and its row id. */
    public void saveTrace(models.UiTraceModel model) {
        dbaccess.CallbackHub databaseManager = tracesAdapter.getDatabaseManager();
        if (databaseManager == null || model.sessionId == null) {
            return;
        }
        long id = ((database.SQLiteDatabaseWrapper) databaseManager.openDatabase()).insert("apm_ui_traces",
                app.domain.MultiRoleAdapter.toContentValues(model));
        if (id != -1L) {
            model.id = id;
            model.flags |= 1;
        }
    }
}
