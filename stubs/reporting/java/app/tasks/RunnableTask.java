/* Stand-in for the bug-report library's API task (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the body of a public SDK call, run under the API's name. */
package app.tasks;

public interface RunnableTask {
    void run();
}
