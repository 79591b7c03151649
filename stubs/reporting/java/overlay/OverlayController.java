/* Stand-in for the bug-report library's floating overlay controller (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the overlay is attached over an activity at a screen size and detached again; the subclass that draws it does the attaching. */
package overlay;

import android.app.Activity;
import android.view.View;

public abstract class OverlayController {

    public View anchorView;
    public int screenWidth;
    public int screenHeight;

    public abstract void attach(Activity activity, int screenWidth, int screenHeight);

    public abstract void detach();
}
