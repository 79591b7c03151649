/* Stand-in for the activity that hosts the reporting library's screens (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the screen a report is started from. */
package app.compat;

import android.app.Activity;

public abstract class ViewHierarchyHost extends Activity {
}
