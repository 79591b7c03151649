package diagnostics;

/** The APM logger (app.apm.logging.TraceStore) under the name the network-log reader holds it by. */
public interface NetworkLogger extends logging.Logger {
}
