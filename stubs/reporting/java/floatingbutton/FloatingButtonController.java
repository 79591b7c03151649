/* Stand-in for the screenshot floating button's controller (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): TaskRunnable kind 10 adds the button to an
 * activity's content and marks it attached; a tap makes a screenshot request of it (app.discussion.ClickHandler kind 19), for which prepare hides the button so the capture leaves it out
 * (requests.ActivityRequest leaves prepare to its owner). */
package floatingbutton;

import android.view.View;
import android.widget.ImageButton;

import java.lang.ref.WeakReference;

public class FloatingButtonController extends requests.ActivityRequest {
    public boolean attached;
    public WeakReference<ImageButton> buttonReference;

    @Override
    public void prepare() {
        ImageButton button = buttonReference != null ? buttonReference.get() : null;
        if (button != null) {
            button.setVisibility(View.INVISIBLE);
        }
    }
}
