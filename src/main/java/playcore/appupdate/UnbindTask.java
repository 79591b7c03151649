/*
 * Runs as a ListenerTask, so any exception from execute goes to its listener, if it has one. Kind
 * 0 treats owner as CourseListSettings and releases one active call under its lock; any other kind
 * treats owner as a ServiceConnectionImpl whose owner is CourseListSettings, unlinks the death
 * recipient from the service binder and clears service and bound.
 */
package playcore.appupdate;

/** Task that unbinds from a service or unlinks its death recipient. */
public final class UnbindTask extends ListenerTask {
  public final Object owner;
  public final int kind;

  public UnbindTask(int kind, Object owner) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void execute() {
    switch (this.kind) {
      case 0:
        synchronized (((CourseListSettings) this.owner).lock) {
          // Short-circuit: a count already at or below 0 unbinds without decrementing. Example: 2
          // becomes 1 and the connection stays open; 1 becomes 0 and it unbinds.
          if (((CourseListSettings) this.owner).activeCalls.get() <= 0
                  || ((CourseListSettings) this.owner).activeCalls.decrementAndGet() <= 0) {
            // A null service means there is nothing to unbind, but onDisconnected still runs.
            if (((CourseListSettings) this.owner).service != null) {
              ((CourseListSettings) this.owner).logger.log("Unbind from service.");
              ((CourseListSettings) this.owner).context.unbindService(((CourseListSettings) this.owner).connection);
              ((CourseListSettings) this.owner).bound = false;
              ((CourseListSettings) this.owner).service = null;
              ((CourseListSettings) this.owner).connection = null;
            }
            ((CourseListSettings) this.owner).onDisconnected();
          } else {
            ((CourseListSettings) this.owner)
                .logger.log("Leaving the connection open for other ongoing calls.");
          }
        }
        break;
      default:
        // service must be non-null here; otherwise the NullPointerException is caught by run and
        // passed to the listener.
        ServiceConnectionImpl connection = (ServiceConnectionImpl) this.owner;
        ((CourseListSettings) connection.owner).logger.log("unlinkToDeath");
        ((CourseListSettings) connection.owner).service.asBinder().unlinkToDeath(((CourseListSettings) connection.owner).deathRecipient, 0);
        ((CourseListSettings) connection.owner).service = null;
        ((CourseListSettings) connection.owner).bound = false;
        break;
    }
  }
}
