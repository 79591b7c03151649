/*
 * Bundles two actions on the main tabs fragment, chosen by kind. Kind 0 removes every child screen
 * except the profile screen in a single transaction and returns Unit. Any other kind returns a new
 * kind-0 HomeLayoutChangeListener bound to the same fragment.
 */
package app.maintabs;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.Unit;

import com.ixnolor.android.core.application.ui.NavigationScreens;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NavigationBackAction implements Function0 {
    public final int kind;
    public final MainTabsFragment fragment;

    public NavigationBackAction(MainTabsFragment mainTabsFragment, int kind) {
        this.kind = kind;
        this.fragment = mainTabsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean removed = false;
        Fragment mainTabsFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                MainTabsFragment.Companion companion = MainTabsFragment.Companion;
                // The tabs' screens sit in this fragment's own manager, tagged by screen id; it
                // throws for a fragment that is not added, so a detached fragment does nothing.
                if (mainTabsFragment.isAdded()) {
                    FragmentManager parentFragmentManager = mainTabsFragment.getChildFragmentManager();
                    parentFragmentManager.getClass();
                    // All removals go into one transaction so the screens leave together.
                    FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                    // removes every fragment except the profile screen
                    for (Fragment fragment : (List<Fragment>) parentFragmentManager.getFragments()) {
                        // Screens are matched by tag, so a fragment with no tag, or with any other
                        // tag, is removed.
                        if (Intrinsics.areEqual(fragment.getTag(), NavigationScreens.Ids.PROFILE.toString())) {
                            continue;
                        }
                        transaction.remove(fragment);
                        removed = true;
                    }
                    // When there is nothing to remove, no empty transaction is committed. commit
                    // schedules the removal rather than running it at once.
                    if (removed) {
                        transaction.commit();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                MainTabsFragment.Companion companion = MainTabsFragment.Companion;
                // The listener casts this target back to MainTabsFragment on every layout change.
                return new HomeLayoutChangeListener(0, mainTabsFragment);
            }
        }
    }
}
