package app.tasks;

import support.IoErrorCallback;

/** A type that app.compat.DispatchHolder implements (its onIoError); nothing in the tree calls it through this type. */
public interface TaskContinuation extends IoErrorCallback {
}
