/* Stand-in for part of the embedded reporting library's core: an image row of the reporting UI's chat list (declared nowhere in the tree; see README "Stand-ins"). */
package O5;

import android.widget.ImageView;

/** b: the image; c: the row is the last one; d: the list's adapter (app.continuation.DispatchTask kind 21). */
public class m_2 {
    public ImageView b;
    public boolean c;
    public p_2 d;
}
