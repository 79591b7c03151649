/* Stand-in for a holder of one object (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the feature-requests custom view app.task.BackgroundTask kind 28 updates. */
package app.base;

public class ValueHolder {
    public Object target;

    public ValueHolder(Object target) {
        this.target = target;
    }
}
