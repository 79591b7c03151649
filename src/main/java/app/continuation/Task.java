/*
 * Declares a single action that takes no input and returns nothing.
 */
package app.continuation;

public interface Task {
    void execute();
}
