/*
 * Finds and tears down the video player fragment by the tag UniversalVideoPlayerFragment in the
 * host activity's support fragment manager. The host comes from a weak reference obtained through
 * DependencyLookup(20, this). Every lookup gives null when that reference is cleared or no
 * fragment has the tag, so callers must handle null.
 */
package app.ui.player;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import app.device.DeviceUtils;
import kotlin.LazyThreadSafetyMode;
import app.media.DependencyLookup;
import app.media.WeakRefHolder;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class VideoPlayerFragmentHelper implements KoinComponent {

    public final Fragment findVideoPlayerFragment() {
        FragmentManager manager;
        // A new Lazy is built and read on each call, so nothing is cached and the lookup runs
        // again every time.
        FragmentActivity host = (FragmentActivity) ((WeakRefHolder) kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                new DependencyLookup(20, this)).getValue()).ref.get();
        if (!(host instanceof FragmentActivity)) {
            host = null;
        }
        if (host != null) {
            manager = host.getSupportFragmentManager();
        } else {
            manager = null;
        }
        if (manager != null) {
            return manager.findFragmentByTag("UniversalVideoPlayerFragment");
        }
        return null;
    }

    public final VideoPlayerControls findVideoPlayerController() {
        Fragment controller = findVideoPlayerFragment();
        // Null when the fragment is missing or does not implement VideoPlayerControls.
        if (!(controller instanceof VideoPlayerControls)) {
            controller = null;
        }
        return (VideoPlayerControls) controller;
    }

    public final void releaseVideoPlayer() {
        View view;
        // Release takes three steps, each looking the fragment up again: detach its view from the
        // parent, close the player, then remove the fragment. A step is skipped when nothing is
        // found.
        Fragment controller2 = findVideoPlayerFragment();
        if (controller2 != null && (view = controller2.getView()) != null) {
            DeviceUtils.removeFromParent(view);
        }
        VideoPlayerControls controller3 = findVideoPlayerController();
        if (controller3 != null) {
            controller3.close();
        }
        Fragment controller4 = findVideoPlayerFragment();
        if (controller4 != null) {
            // Any failure during removal is swallowed so that release returns normally, for
            // example commit throwing IllegalStateException after the activity has saved its
            // state.
            try {
                FragmentActivity host = (FragmentActivity) ((WeakRefHolder) kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                        new DependencyLookup(20, this)).getValue()).ref.get();
                if (!(host instanceof FragmentActivity)) {
                    host = null;
                }
                if (host != null) {
                    FragmentManager manager = host.getSupportFragmentManager();
                    if (manager != null) {
                        FragmentTransaction transaction = manager.beginTransaction();
                        transaction.remove(controller4);
                        // commit only schedules the transaction, so the fragment leaves the
                        // manager when the transaction later runs.
                        transaction.commit();
                    }
                }
            } catch (Throwable th) {
            }
        }
    }

    @Override
    public final Koin getKoin() {
        // Uses the default Koin instance that KoinComponent supplies.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /** The controls of the player fragment now shown, or null (the name ImageSheetView calls). */
    public final VideoPlayerControls getCurrent() {
        return findVideoPlayerController();
    }

    /** Releases the player fragment (the name the course view model calls on clear). */
    public final void release() {
        releaseVideoPlayer();
    }
}
