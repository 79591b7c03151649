/* Stand-in for the reporting library's no-argument callback (declared nowhere in the tree; see README "Stand-ins"): what app.jobs.DispatchTask kind 16 runs once a captured view image is saved. */
package functions;

public interface Action {
    void invoke();
}
