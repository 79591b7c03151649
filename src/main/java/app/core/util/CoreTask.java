package app.core.util;

/**
 * A task of the reporting library's core that is run without a result (app.dispatch2.MultiRoleHandler
 * hands itself to a background task).
 */
public interface CoreTask {
    void run();
}
