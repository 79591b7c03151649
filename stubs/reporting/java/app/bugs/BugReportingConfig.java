/* Stand-in for the configuration type of the reporting library's database dispatcher (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): features.TaskDispatcher's (databaseManager, config, logsProvider, trace) constructor takes it and stores nothing of it. options.OptionsHolder is one. */
package app.bugs;

public interface BugReportingConfig {
}
