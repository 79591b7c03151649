/* Stand-in for part of the embedded reporting library's core: the adapter of the reporting UI's chat list (declared nowhere in the tree; see README "Stand-ins"). */
package O5;

import android.widget.AbsListView;

import java.util.ArrayList;
import java.util.List;

/** g: scroll to the last row once its image is in; e: the list; b: the rows (app.continuation.DispatchTask kind 21). */
public class p_2 {
    public boolean g;
    public AbsListView e;
    public final List b = new ArrayList();
}
