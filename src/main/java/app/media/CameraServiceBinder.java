package app.media;

import android.content.Context;

import java.lang.ref.WeakReference;

import playcore.appupdate.ServiceConnectionImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * The service is held weakly, so getService() can return null after collection even while still
 * bound.
 */
public final class CameraServiceBinder {
    public final Context context;
    public final ServiceConnectionImpl serviceConnection;
    public WeakReference<PlaybackBinder> serviceRef;

    public CameraServiceBinder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.serviceRef = new WeakReference<>(null);
        // The connection gets this binder so it can fill serviceRef once the service connects.
        this.serviceConnection = new ServiceConnectionImpl(2, this);
    }

    public final PlaybackBinder getService() {
        return (PlaybackBinder) this.serviceRef.get();
    }

    /** The bound playback service, or null (the name LifecycleEventHandler uses; = getService()). */
    public final PlaybackBinder getBinder() {
        return getService();
    }

    /** Stops the bound service and unbinds (the name LifecycleEventHandler uses; = unbind()). */
    public final void release() {
        unbind();
    }

    public final void unbind() {
        // Unbinding happens even if the weakly held reference was collected; unbinding when not bound is ignored.
        PlaybackBinder service = getService();
        try {
            this.context.unbindService(this.serviceConnection);
        } catch (IllegalArgumentException ignored) {
        }
        {
            if (service != null) {
                int status = PlaybackBinder.INITIAL_ID;
                service.stop(true);
            }
        }
        // Always reset, so the next getService() returns null whether or not unbind ran.
        this.serviceRef = new WeakReference<>(null);
    }
}
