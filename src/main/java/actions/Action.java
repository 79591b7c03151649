package actions;

/**
 * An action of the reporting library's API (RunAction) under the name tasks.TaskDispatcher
 * implements.
 */
public interface Action extends RunAction {
}
