/* Stand-in for part of the embedded reporting library's core: a row of the reporting UI's attachment list (declared nowhere in the tree; see README "Stand-ins"). */
package O5;

import android.view.View;
import android.widget.ImageView;

/** l: the loading view; i: the image; k: the view that opens the attachment (app.continuation.DispatchTask kind 20). */
public class o_2 {
    public View l;
    public ImageView i;
    public View k;
}
