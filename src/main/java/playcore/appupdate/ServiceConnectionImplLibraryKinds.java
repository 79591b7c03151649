package playcore.appupdate;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Kinds of ServiceConnectionImpl whose bodies are copies of the served Play app-update library's own
 * service-connection code. Nothing in the tree builds these kinds; moved here verbatim and kept out of
 * the build (second copy).
 */
public final class ServiceConnectionImplLibraryKinds implements ServiceConnection {
  public final Object owner;
  public final int kind;

  public ServiceConnectionImplLibraryKinds(int kind, Object owner) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void onServiceConnected(ComponentName name, IBinder service) {
    switch (kind) {
      // Cases 0 and 1 only log here and post the real work to the owner's handler, so binder setup
      // runs on that handler's thread.
      case 0:
        /** Called when a connection to the Service has been established, with
         * the {@link IBinder} of the communication channel to the
         * Service. */
        ((CourseListSettings) owner).logger.log("ServiceConnectionImpl.onServiceConnected(%s)", name);
        ((CourseListSettings) owner).getHandler().post(new DeleteSessionTask(this, service));
        break;
      case 1:
        ((binding.ServiceConnector) owner).logger.log("ServiceConnectionImpl.onServiceConnected(%s)", name);
        ((binding.ServiceConnector) owner).getHandler().post(new bindingtasks.ConnectTask(this, service));
        break;
    }
  }

  @Override
  public final void onServiceDisconnected(ComponentName name) {
    switch (kind) {
      // UnbindTask kind 1 unlinks the death recipient and clears the bound service.
      case 0:
        /** Called when a connection to the Service has been lost.  */
        ((CourseListSettings) owner).logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
        ((CourseListSettings) owner).getHandler().post(new UnbindTask(1, this));
        break;
      case 1:
        ((binding.ServiceConnector) owner).logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
        ((binding.ServiceConnector) owner).getHandler().post(new binding.ConnectionTask(1, this));
        break;
    }
  }
}
