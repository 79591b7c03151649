/* Stand-in for the bug-report library's base fragment (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): a fragment of one of its screens. */
package fragments;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    /** Null while the fragment is not attached. */
    public Activity getHostActivity() {
        return getActivity();
    }
}
