/*
 * Stores a ConstraintLayout root and an ExpandableHtmlView as public final fields set once in the
 * constructor; getRoot returns the layout, so the html view is reachable only through its field.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixnolor.android.core.application.ui.questions.ExpandableHtmlView;

import ui.view.ViewProvider;

public final class ExpandableHtmlLayoutBinding implements ViewProvider {
    public final ExpandableHtmlView htmlView;
    public final ConstraintLayout rootLayout;

    public ExpandableHtmlLayoutBinding(ConstraintLayout constraintLayout, ExpandableHtmlView expandableHtmlView) {
        this.rootLayout = constraintLayout;
        this.htmlView = expandableHtmlView;
    }

    @Override // ui.view.ViewProvider
    public View getRoot() {
        return this.rootLayout;
    }
}
