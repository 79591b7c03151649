package app.taskqueue;

/** A type that app.compat.DispatchHolder implements (its onComplete); nothing in the tree calls it through this type. */
public interface TaskSource {
    void onComplete();
}
