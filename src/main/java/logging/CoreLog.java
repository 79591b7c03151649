package logging;

/**
 * The reporting library's logger (app.storage.IbgLogger) under the name the data hub uses (the
 * statics are inherited).
 */
public class CoreLog extends app.storage.IbgLogger {
    protected CoreLog() {
    }
}
