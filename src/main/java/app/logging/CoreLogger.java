package app.logging;

/**
 * logging.AccessUtils under the name the user-steps tracker uses (the statics are inherited).
 */
public class CoreLogger extends logging.AccessUtils {
    protected CoreLogger() {
    }
}
