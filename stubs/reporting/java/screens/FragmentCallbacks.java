/* Stand-in for the fragment lifecycle callbacks of a screen-tree node in the embedded reporting library (declared nowhere in the
 * tree; see README "Stand-ins"): what a node listens to its fragment manager with. */
package screens;

import androidx.fragment.app.FragmentManager;

public abstract class FragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
}
