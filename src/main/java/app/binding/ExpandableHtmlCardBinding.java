/*
 * Keeps a ConstraintLayout root together with an ExpandableHtmlView supplied by the caller,
 * storing each as given; getRoot returns the layout, while the html view is reached through its
 * public field.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixnolor.android.core.application.ui.questions.ExpandableHtmlView;

import ui.view.ViewProvider;

public final class ExpandableHtmlCardBinding implements ViewProvider {
    public final ExpandableHtmlView htmlView;
    public final ConstraintLayout rootLayout;

    public ExpandableHtmlCardBinding(ConstraintLayout constraintLayout, ExpandableHtmlView expandableHtmlView) {
        this.rootLayout = constraintLayout;
        this.htmlView = expandableHtmlView;
    }

    @Override // ui.view.ViewProvider
    public View getRoot() {
        return this.rootLayout;
    }
}
