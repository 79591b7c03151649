package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * View lookups of the hand-written bindings (message single screen, recipient rows): the child of
 * a binding root with the given id, or null. Both names are
 * androidx.viewbinding.ViewBindings.findChildViewById.
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findChildById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
