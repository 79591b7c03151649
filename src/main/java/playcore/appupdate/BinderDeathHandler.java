/*
 * Fails a connection's outstanding work when its remote binder dies, for two target types chosen
 * by kind: 0 is CourseListSettings and any other value is binding.ServiceConnector, with both
 * branches doing the same steps. It logs the death, gives each pending task that has a listener a
 * RemoteException naming the connection, empties the pending list, then calls onDisconnected while
 * holding the target's lock. If the target's listenerRef holds a value, it throws
 * ClassCastException instead.
 */
package playcore.appupdate;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;

/**
 * Fails the pending tasks of a service connection when its binder dies.
 */
public final class BinderDeathHandler implements IBinder.DeathRecipient {
  /**
   * Chooses how target is cast in binderDied.
   */
  public final int kind;
  public final Object target;

  public BinderDeathHandler(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  private final void notifyDeath() {
    CourseListSettings courseListSetting = ((CourseListSettings) this.target);
    courseListSetting.logger.log("reportBinderDeath");
    if (courseListSetting.listenerRef.get() != null) {
      throw new java.lang.ClassCastException();
    } else {
      courseListSetting.logger.log("%s : Binder has died.", courseListSetting.name);
      String taskName = courseListSetting.name;
      ArrayList<ListenerTask> connectionSyncUnbindTasks =
              (ArrayList<ListenerTask>) ((CourseListSettings) this.target).pendingTasks;
      // Each task gets its own exception instance, built from the same connection name.
      for (ListenerTask unbindTask : connectionSyncUnbindTasks) {
        RemoteException binderDiedException =
                new RemoteException(
                        String.valueOf(taskName).concat(" : Binder has died."));
        // Tasks made with the no-argument ListenerTask constructor have no listener and are
        // skipped; trySetException leaves an already completed task unchanged.
        if (unbindTask.listener != null) {
         unbindTask.listener.trySetException(binderDiedException);
        }
      }
      ((CourseListSettings) this.target).pendingTasks.clear();
      // UnbindTask takes this same lock for CourseListSettings, so a disconnect never interleaves
      // with an unbind.
      synchronized (courseListSetting.lock) {
        ((CourseListSettings) this.target).onDisconnected();
      }
    }
  }

  @Override
  public final void binderDied() {
    switch (this.kind) {
      case 0:
        notifyDeath();
        break;
      default:
        binding.ServiceConnector connectionSync = ((binding.ServiceConnector) this.target);
        connectionSync.logger.log("reportBinderDeath");
        if (connectionSync.listenerRef.get() != null) {
          throw new java.lang.ClassCastException();
        } else {
          connectionSync.logger.log("%s : Binder has died.", connectionSync.name);
          String taskName = connectionSync.name;
          ArrayList<binding.PendingTask> connectionSyncUnbindTasks =
                  (ArrayList<binding.PendingTask>) ((binding.ServiceConnector) this.target).pendingTasks;
          // An indexed loop, but the same per-task steps as the kind 0 path.
          for (int index = 0; index < connectionSyncUnbindTasks.size(); index++) {
            binding.PendingTask unbindTask = connectionSyncUnbindTasks.get(index);
            RemoteException binderDiedException =
                    new RemoteException(
                            String.valueOf(taskName).concat(" : Binder has died."));
            if (unbindTask.listener != null) {
              unbindTask.listener.trySetException(binderDiedException);
            }
          }
          ((binding.ServiceConnector) this.target).pendingTasks.clear();
          synchronized (connectionSync.lock) {
            ((binding.ServiceConnector) this.target).onDisconnected();
          }
        }
    }
  }
}
