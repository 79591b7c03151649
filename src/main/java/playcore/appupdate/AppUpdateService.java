package playcore.appupdate;

import app.attachments.InstallCallbackStub;

/** IInterface that defines remotely accessible methods in app update service. */
public interface AppUpdateService extends android.os.IInterface {
  /**
   * Sends packageName, extras and callback to the remote service.
   */
  void requestUpdate(java.lang.String packageName,
      android.os.Bundle extras, InstallCallbackStub callback)
      throws android.os.RemoteException;
}
