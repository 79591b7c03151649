/*
 * Listens to one fragment manager for a single owning screen and keeps that screen's children in
 * step with the fragments it hosts. Attach creates a FragmentScreen keyed by the fragment's hash
 * code and registers a new tracker on the fragment's child manager. Each nesting level therefore
 * has its own tracker, and lookups search only the owner's direct children. Later callbacks find
 * that child and report a state code to CoreUtils.updateFragmentState; resume and pause also
 * change its active flag. View creation and detach add and remove tab layout listeners in a shared
 * registry keyed by fragment class name.
 */
package app.dispatch2;

import android.view.View;

import app.attachments.AttachmentUtils;
import app.factory.CacheManager;
import app.util2.CoreUtils;
import com.instabug.library.InstabugStateProvider;
import com.instabug.library.InstabugState;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class FragmentScreenTracker extends FragmentManager.FragmentLifecycleCallbacks {

    // Owner screen
    public final ScreenBase parent;

    public FragmentScreenTracker(ScreenBase parent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        this.parent = parent;
    }

    @Override
    public final void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fm, "fm");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(f, "f");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");

        ScreenBase parent = this.parent;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");

        // The key is the fragment's hash code, the same value every later callback looks up. A
        // weak reference does not keep the fragment from being collected.
        FragmentScreen screen =
                new FragmentScreen(
                        new ScreenRecord(
                                f.hashCode(),
                                f.getClass().getSimpleName(),
                                f.getClass().getName()
                        ),
                        f instanceof androidx.fragment.app.DialogFragment,
                        parent,
                        new WeakReference(f),
                        f.getChildFragmentManager()
                );

        // Add to parent children
        parent.addScreen(screen);

        FragmentManager screenManager = screen.getManager();
        // Registering non-recursively on the child manager gives nested fragments their own
        // tracker, owned by this new screen.
        if (screenManager != null) {
            FragmentScreenTracker callbacks = screen.callbacks;
            if (callbacks != null)
                screenManager.registerFragmentLifecycleCallbacks(callbacks, false);
        }

        CoreUtils.updateFragmentState(1, screen, parent);
    }

    @Override
    public final void onFragmentDetached(FragmentManager fm, Fragment f) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fm, "fm");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(f, "f");

        // Only the owner's direct children are searched. If the fragment is not found, only the
        // tab listener removal below runs.
        FragmentScreen screen = findFragmentScreen(f.hashCode());

        if (screen != null) {
            Iterator iterator = screen.children.getScreens().iterator();

            // The loop visits every child first. On the pass where the iterator is exhausted, it
            // does the screen's own cleanup and breaks.
            while (true) {
                FragmentManager manager;
                ScreenBase screenBase;
                Screen nextFragment;

                if (!iterator.hasNext()) {
                    manager = screen.getManager();
                    if (manager != null) {
                        FragmentScreenTracker callbacks = screen.callbacks;
                        if (callbacks != null)
                            manager.unregisterFragmentLifecycleCallbacks(callbacks);
                    }

                    screenBase = this.parent;
                    // The state code is reported while the screen is still in the parent's map.
                    CoreUtils.updateFragmentState(64, screen, screenBase);
                    screenBase.removeScreen(screen.record.id);

                    // After this, isVisible returns false and activate no longer reaches a parent,
                    // for anything still holding this screen.
                    screen.viewRef.clear();
                    screen.parent = null;
                    break;
                }

                nextFragment = (Screen) iterator.next();
                if (nextFragment instanceof ScreenBase) {
                    screenBase = (ScreenBase) nextFragment;
                } else {
                    screenBase = null;
                }

                if (screenBase != null) {
                    AttachmentUtils.applyParentRecursively(screenBase);
                }
            }
        }

        // Runs for every detached fragment, tracked or not. It removes the listeners stored under
        // its class name by onFragmentViewCreated.
        TabLayoutListenerRegistry registry =
                (TabLayoutListenerRegistry) CacheManager.tabLayoutRegistry.getValue();
        registry.getClass();
        String clName = f.getClass().getName();
        registry.removeListeners(clName);
    }

    @Override
    public final void onFragmentStarted(FragmentManager fm, Fragment f) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fm, "fm");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(f, "f");

        FragmentScreen screen = findFragmentScreen(f.hashCode());

        if (screen != null) {
            CoreUtils.updateFragmentState(4, screen, parent);
        }
    }

    @Override
    public final void onFragmentResumed(FragmentManager fm, Fragment f) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fm, "fm");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(f, "f");

        FragmentScreen screen = findFragmentScreen(f.hashCode());
        if (screen != null) {
            // Activating only when inactive keeps the timestamp from an earlier activation;
            // activate also activates inactive parent screens.
            if (!screen.record.active)
                screen.activate();
            // The resume code is reported only while the fragment's user-visible hint is set.
            if (screen.isVisible()) {
                CoreUtils.updateFragmentState(8, screen, parent);
            }
        }
    }

    @Override
    public final void onFragmentPaused(FragmentManager fm, Fragment f) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fm, "fm");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(f, "f");

        FragmentScreen screen = findFragmentScreen(f.hashCode());

        if (screen != null) {
            // Only this fragment's screen is deactivated; its parents stay active.
            screen.deactivate();
            CoreUtils.updateFragmentState(16, screen, parent);
        }
    }

    @Override
    public final void onFragmentStopped(FragmentManager fm, Fragment f) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fm, "fm");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(f, "f");

        FragmentScreen screen = findFragmentScreen(f.hashCode());
        if (screen != null) {
            CoreUtils.updateFragmentState(32, screen, parent);
        }
    }

    @Override
    public final void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, android.os.Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fm, "fm");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(f, "f");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "v");

        FragmentScreen screen = findFragmentScreen(f.hashCode());

        if (screen != null) {
            CoreUtils.updateFragmentState(2, screen, parent);

            InstabugStateProvider holder = InstabugStateProvider.getInstance();
            InstabugState state = (InstabugState) holder.state;

            // Unless the SDK state is exactly ENABLED, the block below is skipped. The state
            // update above has already been sent either way.
            if (state != InstabugState.ENABLED) {
                screen = null;
            }

            // Register tab layout listeners only while the SDK is enabled
            if (screen != null) {
                TabLayoutListenerRegistry registry =
                        (TabLayoutListenerRegistry) CacheManager.tabLayoutRegistry.getValue();
                registry.getClass();
                View view = f.getView();
                if (view != null) {
                    ArrayList tabLayouts = TabLayoutListenerRegistry.findTabLayouts(view);
                    // Listeners are stored under the fragment's class name, the key
                    // onFragmentDetached removes. If no tab layouts are found, nothing is added.
                    if (tabLayouts != null) {
                        if (tabLayouts.size() > 0) {
                            String className = f.getClass().getName();
                            registry.addListeners(className, tabLayouts);
                        }
                    }
                }
            }
        }
    }

    // Utility
    public final FragmentScreen findFragmentScreen(int hashCode) {
        // Gives null when the id is unknown or belongs to a screen that is not a fragment screen.
        Screen screen = this.parent.getScreen(hashCode);
        if (screen == null || !(screen instanceof FragmentScreen)) {
            return null;
        }
        return (FragmentScreen) screen;
    }

}
