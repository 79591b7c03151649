/* Stand-in for part of the embedded reporting library's core: a feature request's timeline screen (declared nowhere in the tree; see README "Stand-ins"). */
package S6;

import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * D0: the timeline list; G0: its entries; F0: its adapter; B0: the empty view; C0: the action
 * view; r0: the action (app.continuation.DispatchTask's default kind).
 */
public abstract class c_2 extends Fragment {
    public ListView D0;
    public ArrayList G0 = new ArrayList();
    public j_2 F0;
    public View B0;
    public View C0;
    public View r0;
}
