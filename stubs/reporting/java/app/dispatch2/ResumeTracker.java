/* Stand-in for the core's activity-resume filter (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): when the last resume was let through, and whether the next resume is to be skipped (app.task.BackgroundTask kind 5). */
package app.dispatch2;

public class ResumeTracker {
    public long lastResumedAt;
    public boolean ignoreNext;
}
