/*
 * Binds an existing view tree by finding its ExpandableHtmlView child and wrapping both; unlike
 * the constructor, bind checks that the child exists and fails fast when it is absent.
 */
package app.binding;

import android.view.View;

import com.ixnolor.android.application.R;

import com.ixnolor.android.core.application.ui.questions.ExpandableHtmlView;

import ui.view.ViewProvider;

import androidx.viewbinding.ViewBindings;

public final class ExpandableHtmlViewBinding implements ViewProvider {
    public final ExpandableHtmlView htmlView;
    public final View rootView;

    public ExpandableHtmlViewBinding(View view, ExpandableHtmlView expandableHtmlView) {
        this.rootView = view;
        this.htmlView = expandableHtmlView;
    }

    public static ExpandableHtmlViewBinding bind(View view) {
        int id = R.id.htmlView;
        ExpandableHtmlView expandableHtmlView = (ExpandableHtmlView) ViewBindings.findChildViewById(view, id);
        // findChildViewById searches only below the given view, so a view that is not a ViewGroup,
        // or has no such child, yields null and throws here with the id's resource name.
        if (expandableHtmlView == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ExpandableHtmlViewBinding(view, expandableHtmlView);
    }

    @Override // ui.view.ViewProvider
    public View getRoot() {
        return this.rootView;
    }
}
