/* Stand-in for the view-tree builder of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * Describes a root view; its children are described on demand through the transformer. */
package app.factory;

import android.view.View;

import app.common.CompanionObject;
import gesture2.ViewDescriber;

public final class ViewTreeProvider {
    private final CompanionObject transformer = new CompanionObject();

    public ViewDescriber describe(View root) {
        return new ViewDescriber(root, transformer);
    }
}
