/* Stand-in for the bug-report screens' fragment helper (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): a shows the fragment in the container, under the tag, and puts the step
 * on the back stack when asked to. */
package com.instabug.bug.view.reporting;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class F_2 {
    private F_2() {
    }

    public static void a(FragmentManager fragmentManager, int containerId, Fragment fragment, String tag, boolean addToBackStack) {
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction().replace(containerId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }
}
