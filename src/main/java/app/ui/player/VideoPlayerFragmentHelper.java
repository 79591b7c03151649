package app.ui.player;

import android.view.View;

import container.DependencyContainer;
import app.device.DeviceUtils;
import di.KoinExtensions;
import host.ActivityOwnerUtil;
import injection.DependencyComponent;
import kotlin.LazyThreadSafetyMode;
import app.media.DependencyLookup;
import app.media.WeakRefHolder;
import app.screens.Screen;
import screens.ScreenManager;
import screens.ScreenTransaction;

/**
 * Finds and releases the fragment tagged "UniversalVideoPlayerFragment" in the host's fragment
 * manager.
 */
public final class VideoPlayerFragmentHelper implements DependencyComponent {

    public final Screen findVideoPlayerFragment() {
        ScreenManager manager;
        // The host comes from a weak reference, so it is null once released. That, or a host of
        // another type, yields null.
        ActivityOwnerUtil host = (ActivityOwnerUtil) ((WeakRefHolder) kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                new DependencyLookup(20, this)).getValue()).ref.get();
        if (!(host instanceof ActivityOwnerUtil)) {
            host = null;
        }
        if (host != null) {
            manager = host.getSupportFragmentManager();
        } else {
            manager = null;
        }
        if (manager != null) {
            return manager.findByTag("UniversalVideoPlayerFragment");
        }
        return null;
    }

    public final VideoPlayerControls findVideoPlayerController() {
        Screen controller = findVideoPlayerFragment();
        // Null unless the fragment implements VideoPlayerControls.
        if (!(controller instanceof VideoPlayerControls)) {
            controller = null;
        }
        return (VideoPlayerControls) controller;
    }

    /**
     * The order is: detach the root view from its parent, close the player, then remove the
     * fragment in a transaction. The fragment is looked up again before each step.
     */
    public final void releaseVideoPlayer() {
        View view;
        Screen controller2 = findVideoPlayerFragment();
        if (controller2 != null && (view = controller2.rootView) != null) {
            DeviceUtils.removeFromParent(view);
        }
        VideoPlayerControls controller3 = findVideoPlayerController();
        if (controller3 != null) {
            controller3.close();
        }
        Screen controller4 = findVideoPlayerFragment();
        if (controller4 != null) {
            try {
                ActivityOwnerUtil host = (ActivityOwnerUtil) ((WeakRefHolder) kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                        new DependencyLookup(20, this)).getValue()).ref.get();
                if (!(host instanceof ActivityOwnerUtil)) {
                    host = null;
                }
                if (host != null) {
                    ScreenManager manager = host.getSupportFragmentManager();
                    if (manager != null) {
                        ScreenTransaction transaction = new ScreenTransaction(manager);
                        transaction.remove(controller4);
                        transaction.commit();
                    }
                }
            } catch (Throwable th) {
            }
        }
    }

    @Override
    public final DependencyContainer getKoin() {
        // The Koin container that DependencyLookup resolves from.
        return KoinExtensions.resolveKoin(this);
    }
}
