/*
 * Receives Android's connect and disconnect callbacks and keeps the connected binder as a weak
 * reference on the owner. For the recorder owner, connecting also gives the binder the owner's
 * state subject and, when a start is pending, starts recording and clears the pending values. On
 * disconnect each owner's reference is replaced with an empty WeakReference, and the recorder
 * binder loses its state subject first.
 */
package playcore.appupdate;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.media.CameraServiceBinder;
import app.media.PlaybackBinder;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * Connection callbacks whose kind picks the owner type: 2 is CameraServiceBinder, and any other is
 * RecorderServiceImpl. Kinds 0 and 1 (CourseListSettings, binding.ServiceConnector) are in
 * ServiceConnectionImplLibraryKinds, out of the build.
 */
public final class ServiceConnectionImpl implements ServiceConnection {
  public final Object owner;
  public final int kind;

  public ServiceConnectionImpl(int kind, Object owner) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void onServiceConnected(ComponentName name, IBinder service) {
    switch (kind) {
      // When service is not a PlaybackBinder, the reference holds null, the same as after a
      // disconnect.
      case 2:
        ((CameraServiceBinder) owner).serviceRef = new WeakReference(service instanceof PlaybackBinder ? (PlaybackBinder) service : null);
        break;
      default:
        ((com.ixnolor.android.core.application.util.impl.RecorderServiceImpl) owner).binderRef = new WeakReference(service instanceof com.ixnolor.android.core.application.util.impl.RecorderBinder ? (com.ixnolor.android.core.application.util.impl.RecorderBinder) service : null);
        com.ixnolor.android.core.application.util.impl.RecorderBinder binder = ((com.ixnolor.android.core.application.util.impl.RecorderServiceImpl) owner).getBinder();
        // Only a non-null binder gets the state subject and any pending start.
        if (binder != null) {
          binder.recordingStateSubject = ((com.ixnolor.android.core.application.util.impl.RecorderServiceImpl) owner).stateSubject;
          File file = ((com.ixnolor.android.core.application.util.impl.RecorderServiceImpl) owner).outputFile;
          java.lang.Long startTime = ((com.ixnolor.android.core.application.util.impl.RecorderServiceImpl) owner).updateInterval;
          // A non-null updateInterval marks a pending start; it and outputFile are cleared after
          // startRecording so a later reconnection does not start the same recording again.
          if (startTime != null) {
            // Unboxed here, after the null check above.
            long milliseconds = startTime.longValue();
            binder.startRecording(file, (long) milliseconds);
            ((com.ixnolor.android.core.application.util.impl.RecorderServiceImpl) owner).outputFile = null;
            ((com.ixnolor.android.core.application.util.impl.RecorderServiceImpl) owner).updateInterval = null;
          }
        }
        break;
    }
  }

  @Override
  public final void onServiceDisconnected(ComponentName name) {
    switch (kind) {
      case 2:
        ((CameraServiceBinder) owner).serviceRef = new WeakReference(null);
        break;
      default:
        // The subject is cleared on the binder before binderRef is replaced below.
        com.ixnolor.android.core.application.util.impl.RecorderBinder binder = ((com.ixnolor.android.core.application.util.impl.RecorderServiceImpl) owner).getBinder();
        if (binder != null) {
          binder.recordingStateSubject = null;
        }
        ((com.ixnolor.android.core.application.util.impl.RecorderServiceImpl) owner).binderRef = new WeakReference(null);
        break;
    }
  }
}
