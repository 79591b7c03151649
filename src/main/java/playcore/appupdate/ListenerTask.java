package playcore.appupdate;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Task that reports a failure to its listener, if it has one. */
public abstract class ListenerTask implements Runnable {

  public final TaskCompletionSource listener;

  public ListenerTask(TaskCompletionSource listener) {
    this.listener = listener;
  }

  public ListenerTask() {
    this(/* listener= */ null);
  }

  /** Executes task.  */
  public abstract void execute();

  @Override
  public final void run() {
    // An exception from execute goes to the listener. Without a listener it is swallowed and run
    // returns normally.
    try {
      execute();
    } catch (Exception e) {
      if (listener != null) {
        listener.trySetException(e);
      }
    }
  }
}
