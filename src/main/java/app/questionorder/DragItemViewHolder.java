/*
 * View holder for one answer row. It keeps the row's BannerBinding and the adapter's drag-start
 * subject.
 */
package app.questionorder;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.subjects.PublishSubject;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BannerBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class DragItemViewHolder extends RecyclerView.ViewHolder {
    public final BannerBinding binding;
    public final PublishSubject viewDragSubject;

    /**
     * bannerBinding.root must be a ConstraintLayout or the cast throws; only the subject is
     * null-checked.
     */
    public DragItemViewHolder(BannerBinding bannerBinding, PublishSubject actionSubject) {
        super((ConstraintLayout) bannerBinding.root);
        Intrinsics.checkNotNullParameter(actionSubject, "viewDragSubject");
        this.binding = bannerBinding;
        this.viewDragSubject = actionSubject;
    }
}
