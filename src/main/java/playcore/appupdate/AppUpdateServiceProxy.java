package playcore.appupdate;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.attachments.InstallCallbackStub;

/** Client proxy, gets used as the glue to make remote calls to the app update service. */
public final class AppUpdateServiceProxy implements AppUpdateService, IInterface {

  public final IBinder binder;

  public AppUpdateServiceProxy(IBinder binder) {
    this.binder = binder;
  }

  @Override
  public final void requestUpdate(String packageName, Bundle extras,
      InstallCallbackStub callback) throws RemoteException {
    Parcel parcel = Parcel.obtain();
    // Must match the interface descriptor the receiving service checks.
    parcel.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
    parcel.writeString(packageName);
    // The value read here is not used.
    int ignored = ParcelHelper.marker;
    // Writes 1 to mark the Bundle as present. extras must not be null, or writeToParcel fails.
    parcel.writeInt(1);
    extras.writeToParcel(parcel, 0);
    parcel.writeStrongBinder(callback);
    try {
      // Code 2 with flag 1 (FLAG_ONEWAY) returns without waiting, so there is no reply parcel.
      binder.transact(2, parcel, null, 1);
    } finally {
      parcel.recycle();
    }
  }

  @Override
  public final IBinder asBinder() {
    return binder;
  }
}
