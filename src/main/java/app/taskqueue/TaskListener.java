package app.taskqueue;

/** The listener that app.compat.DispatchHolder.runOnBackground hands to a background job; no member is called in the tree. */
public interface TaskListener {
}
