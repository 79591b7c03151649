/* Stand-in for part of the embedded reporting library's core: the library's delayed screen steps (kind 29: fragments/TaskRunnable kind 22) (declared nowhere in the tree; see README "Stand-ins"). */
package S6;

import androidx.fragment.app.Fragment;

import va.b_2;

/**
 * Kind 29 runs 3 s after the thank-you fragment shows: the thank-you screen closes (its activity
 * finishes) unless it is already finishing. Other kinds are not in the tree.
 */
public final class g_2 implements Runnable {
    public final b_2 activity;
    public final int kind;
    public final Fragment fragment;

    public g_2(b_2 activity, int kind, Fragment fragment) {
        this.activity = activity;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        switch (kind) {
            case 29:
                if (!activity.isFinishing()) {
                    activity.finish();
                }
                return;
            default:
                return;
        }
    }
}
