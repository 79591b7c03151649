package logs;

/**
 * Writes the pending log text for the given context and gives the logs file's Uri
 * (features.TaskDispatcher kind 1 is one).
 */
public interface LogsUriProvider {
    Object getLogsUri(Object context);
}
