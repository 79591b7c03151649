package app.dispatch;

import playback.SurfaceListener;
import video.VideoSurfaceOwner;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Kind 7 of DispatchRunnable, moved here verbatim: its body is a second copy of media3's
 * SphericalGLSurfaceView detach runnable (tell the video surface listeners the surface is gone,
 * then release the SurfaceTexture and the Surface). Nothing in the tree builds DispatchRunnable
 * with kind 7. Kept out of the build: the library supplies this code.
 */
public final class DispatchRunnableLibraryKinds implements Runnable {
    private final int kind;
    private final Object target;

    public DispatchRunnableLibraryKinds(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
            switch (kind) {
                case 7: {
                    VideoSurfaceOwner surfaceOwner = (VideoSurfaceOwner) target;
                    Surface surface = surfaceOwner.surface;
                    // Listeners are detached from the surface before it is released, and only when
                    // a surface exists. The CopyOnWriteArrayList iterator works on a snapshot, so
                    // listeners added or removed meanwhile cause no
                    // ConcurrentModificationException.
                    if (surface != null) {
                        Iterator listeners = ((CopyOnWriteArrayList<SurfaceListener>) surfaceOwner.listeners).iterator();
                        while (listeners.hasNext()) {
                            ((SurfaceListener) listeners.next()).player.setVideoSurface(null);
                        }
                    }
                    SurfaceTexture surfaceTexture = surfaceOwner.surfaceTexture;
                    if (surfaceTexture != null) {
                        // The texture is released before the surface built on it. Both fields are
                        // nulled afterwards, so a second run finds nothing to release.
                        surfaceTexture.release();
                    }
                    if (surface != null) {
                        surface.release();
                    }
                    surfaceOwner.surfaceTexture = null;
                    surfaceOwner.surface = null;
                    return;
                }
            }
    }
}
