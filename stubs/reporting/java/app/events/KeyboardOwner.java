/* Stand-in for the in-app notification's owner (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the notification view it shows once (TaskRunnable kind 1 after
 * the sender's avatar is in place), and whether it is shown. show makes the view visible (the perm-excluded KeyboardLayoutListener and ActionClickListener use more of it). */
package app.events;

import android.view.View;

public class KeyboardOwner {
    public final View view;
    public boolean shown;

    public KeyboardOwner(View view) {
        this.view = view;
    }

    public void show() {
        view.setVisibility(View.VISIBLE);
        shown = true;
    }
}
