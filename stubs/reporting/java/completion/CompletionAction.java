/* Stand-in for the reporting library's completion callback (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): told once the work it waits for is done (app.jobs.DispatchTask kind 15). */
package completion;

public interface CompletionAction {
    void onComplete();
}
