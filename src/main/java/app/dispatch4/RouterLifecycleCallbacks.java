/*
 * Decides which resumed fragment becomes the current screen in two ways. While the activity is
 * resumed and the fragment's router has a ContainerScreen parent, the fragment must match the root
 * screen name held by that parent. Otherwise, the fragment must have a parent fragment whose child
 * back stack contains an entry named after the fragment's tag. The view-created hook is
 * independent of the resume logic.
 */
package app.dispatch4;

import android.view.View;

import androidx.lifecycle.Lifecycle;

import app.screens.ContainerScreen;
import app.screens.ScreenId;
import app.support.AppUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

/**
 * Publishes a fragment on Router.activitySubject when it is the current screen of its flow. On
 * view creation, restores screen state only for fragments that have no parent fragment.
 */
public final class RouterLifecycleCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    @Override
    public final void onFragmentResumed(FragmentManager fm, Fragment f) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");
        // Placeholder fragments only host child flows, so they are never published as the current
        // screen.
        if (f instanceof PlaceholderFragment) {
            return;
        }
        FragmentActivity activity = (FragmentActivity) Router.activityRef.get();
        boolean found = false;
        Lifecycle lifecycleRegistry = activity != null ? activity.getLifecycle() : null;
        if (lifecycleRegistry != null) {
            Lifecycle.State state = lifecycleRegistry.getCurrentState();
            // The router-based check runs only while the activity is resumed; in any other state,
            // or without a matching router, control falls through to the back-stack search.
            if (state == Lifecycle.State.RESUMED) {
                Router router = AppUtils.findScreenForFragment(f);
                Router parentRouter = (router != null && router.parentRouterRef != null) ? (Router) router.parentRouterRef.get() : null;
                if ((parentRouter != null ? parentRouter.screen : null) instanceof ContainerScreen) {
                    String tag = f.getTag();
                    String rootName = null;
                    Router rootRouter = (Router) parentRouter.rootFragmentRef.get();
                    if (rootRouter != null) {
                        ScreenId rootId = rootRouter.screen.getId();
                        if (rootId != null) {
                            rootName = rootId.getName();
                        }
                    }
                    // A fragment with no tag also matches when no root router is held, because two
                    // nulls compare equal.
                    if (Intrinsics.areEqual(tag, rootName)) {
                        Router.activitySubject.onNext(new WeakReference<>(f));
                    }
                    // Returns even when the tag does not match, so fragments under a container
                    // parent never reach the back-stack search.
                    return;
                }
            }
        }
        Fragment fragment = f.getParentFragment();
        if (fragment != null) {
            // The count is read once and entries 0 to count-1 are compared by name. For example,
            // with count 3, tag "b" and entries "a", "b", "c", the match is found at index 1.
            int backStackCount = fragment.getChildFragmentManager().getBackStackEntryCount();
            int i = 0;
            while (true) {
                if (i >= backStackCount) {
                    break;
                }
                String fragmentTag = f.getTag();
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                FragmentManager.BackStackEntry backStackRecord = childFragmentManager.getBackStackEntryAt(i);
                if (Intrinsics.areEqual(fragmentTag, backStackRecord.getName())) {
                    found = true;
                    break;
                }
                i++;
            }
            if (found) {
                Router.activitySubject.onNext(new WeakReference<>(f));
            }
        }
    }

    @Override
    public final void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");
        Intrinsics.checkNotNullParameter(v, "v");
        // Nested fragments are skipped, so only fragments added directly to the activity's manager
        // restore screen state.
        if (f.getParentFragment() != null) {
            return;
        }
        AppUtils.restoreScreenState(f);
    }
}
