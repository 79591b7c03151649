package app.questionorder;

import kotlin.jvm.internal.Intrinsics;

import subjects.ActionSubject;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BannerBinding;

import recycler.RecyclerHolder;

/**
 * Row holder for one draggable answer. It keeps the drag-start subject, which the adapter passes
 * to every row alike.
 */
public final class DragItemViewHolder extends RecyclerHolder {
    public final BannerBinding binding;
    public final ActionSubject viewDragSubject;

    public DragItemViewHolder(BannerBinding bannerBinding, ActionSubject actionSubject) {
        super((ConstraintLayout) bannerBinding.container);
        Intrinsics.checkNotNullParameter(actionSubject, "viewDragSubject");
        this.binding = bannerBinding;
        this.viewDragSubject = actionSubject;
    }
}
