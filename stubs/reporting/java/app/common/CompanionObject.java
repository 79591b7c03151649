/* Stand-in for the view-node transformer of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * It turns a child view into the ViewDescriber that describes it, passing itself on for that child's children. */
package app.common;

import android.view.View;

import gesture2.ViewDescriber;

public final class CompanionObject {
    public ViewDescriber create(View view) {
        return new ViewDescriber(view, this);
    }
}
