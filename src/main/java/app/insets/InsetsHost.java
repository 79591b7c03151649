package app.insets;

import android.view.View;

/**
 * A view that hands its window insets to its parent's registry (app.dispatch2.MultiRoleHandler's
 * insets role keeps the registry's entry for it up to date). Nothing in the tree builds one yet.
 */
public final class InsetsHost {
    public final View rootView;
    public final InsetsRegistry parent;
    public InsetsEntry currentEntry;

    public InsetsHost(View rootView, InsetsRegistry parent) {
        this.rootView = rootView;
        this.parent = parent;
    }
}
