/*
 * Holds a ConstraintLayout root and the RecyclerView inside it, both handed in by the caller;
 * getRoot exposes the layout to code that works through ViewProvider.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ui.view.ViewProvider;

public final class ConstraintRecyclerBinding implements ViewProvider {
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;

    public ConstraintRecyclerBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.rootLayout = constraintLayout;
        this.recyclerView = recyclerView;
    }

    @Override // ui.view.ViewProvider
    public View getRoot() {
        return this.rootLayout;
    }
}
