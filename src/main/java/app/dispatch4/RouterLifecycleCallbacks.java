package app.dispatch4;

import D.m_2;

import android.view.View;

import androidx.lifecycle.Lifecycle$State;

import app.screens.ContainerScreen;
import app.screens.ScreenKey;
import app.support.AppUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.compat.k_2;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

/**
 * Publishes a fragment on Router.activitySubject when it is the current screen of its flow. On
 * view creation, restores screen state only for fragments whose H_3 is null.
 */
public final class RouterLifecycleCallbacks extends i5.c_2 {
    @Override
    public final void E(FragmentManager fm, Fragment f) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");
        // Placeholder fragments created by Router.navigateTo are skipped and never published.
        if (f instanceof PlaceholderFragment) {
            return;
        }
        m_2 activity = (k_2) Router.activityRef.get();
        boolean found = false;
        androidx.lifecycle.A_2 lifecycleRegistry = activity != null ? activity.a_3 : null;
        if (lifecycleRegistry != null) {
            Lifecycle$State state = lifecycleRegistry.d;
            // Only while the activity is RESUMED is a child of a ContainerScreen flow published,
            // and only if its tag equals the root router's screen name.
            if (state == Lifecycle$State.RESUMED) {
                Router router = AppUtils.findScreenForFragment(f);
                Router parentRouter = (router != null && router.parentRouterRef != null) ? (Router) router.parentRouterRef.get() : null;
                if ((parentRouter != null ? parentRouter.screen : null) instanceof ContainerScreen) {
                    String tag = f.K;
                    String rootName = null;
                    Router rootRouter = (Router) parentRouter.rootFragmentRef.get();
                    if (rootRouter != null) {
                        ScreenKey rootId = rootRouter.screen.getId();
                        if (rootId != null) {
                            rootName = rootId.getName();
                        }
                    }
                    if (Intrinsics.areEqual(tag, rootName)) {
                        Router.activitySubject.onNext(new WeakReference<>(f));
                    }
                    // Returns here even when the tags differ, so the back-stack check below never
                    // runs for ContainerScreen children.
                    return;
                }
            }
        }
        Fragment fragment = f.H_3;
        if (fragment != null) {
            int backStackCount = fragment.E().I();
            int i = 0;
            // Publishes f only if its tag equals the name of one of the first backStackCount
            // records, checked in order.
            while (true) {
                if (i >= backStackCount) {
                    break;
                }
                String fragmentTag = f.K;
                FragmentManager childFragmentManager = fragment.E();
                f0.a_2 backStackRecord;
                if (i == childFragmentManager.d.size()) {
                    backStackRecord = childFragmentManager.h;
                    if (backStackRecord == null) {
                        throw new IndexOutOfBoundsException();
                    }
                } else {
                    backStackRecord = (f0.a_2) childFragmentManager.d.get(i);
                }
                if (Intrinsics.areEqual(fragmentTag, backStackRecord.i)) {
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
    public final void H(FragmentManager fm, Fragment f, View v) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");
        Intrinsics.checkNotNullParameter(v, "v");
        if (f.H_3 != null) {
            return;
        }
        AppUtils.restoreScreenState(f);
    }
}
