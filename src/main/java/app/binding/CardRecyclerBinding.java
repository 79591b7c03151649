/*
 * Holds a ConstraintLayout root, a CardView and a RecyclerView supplied by the caller, with
 * getRoot() returning the root. The class performs no lookup, so the caller must find each view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ui.view.ViewProvider;

public final class CardRecyclerBinding implements ViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CardView card;

    @NonNull
    public final RecyclerView recyclerView;

    public CardRecyclerBinding(@NonNull ConstraintLayout root, @NonNull CardView card,
        @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.card = card;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
