/*
 * RecyclerView adapter for the ordering question. items holds the answers in their current order;
 * each row shows an answer's value and gets a touch listener built with its holder. The holders
 * receive dragStartSubject, and SwipeReorderCallback pushes the new key order on orderSubject when
 * a drag ends. Outside code reads both through the hidden streams and fills items in place before
 * calling notifyDataSetChanged.
 */
package app.questionorder;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.subjects.PublishSubject;

import androidx.viewbinding.ViewBindings;

import adapterbinding.FragmentRecyclerBinder;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BannerBinding;
import kotlin.collections.CollectionsKt;
import app.ui.player.SwitchingTouchListener;

import com.ixnolor.android.application.R;

import androidx.fragment.app.Fragment;

import android.view.LayoutInflater;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;


import com.ixnolor.android.core.domain.entities.unit.Answer;

public final class QuestionOrderAdapter extends FragmentRecyclerBinder {
    /**
     * Handed to every view holder created here.
     */
    public final PublishSubject dragStartSubject;
    /**
     * A read-only view of dragStartSubject through hide, so subscribers cannot push events into
     * it.
     */
    public final Observable dragStartEvents;
    /**
     * SwipeReorderCallback.clearView emits the list of answer keys here after each drag.
     */
    public final PublishSubject orderSubject;
    public final Observable orderChanges;
    /**
     * The live backing list for the rows. The drag handler refills it and onMove swaps its
     * entries, both in place.
     */
    public final ArrayList items;

    public QuestionOrderAdapter(Fragment fragment) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Holds back restoring saved state while the adapter has no items.
        setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        PublishSubject actionSubject = PublishSubject.create();
        this.orderSubject = actionSubject;
        this.orderChanges = actionSubject.hide();
        PublishSubject actionSubject2 = PublishSubject.create();
        this.dragStartSubject = actionSubject2;
        this.dragStartEvents = actionSubject2.hide();
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerHolder, int i) {
        DragItemViewHolder dragItemViewHolder = (DragItemViewHolder) recyclerHolder;
        // getOrNull makes a position out of range bind nothing, leaving the row as it was.
        Answer questionAnswer = (Answer) CollectionsKt.getOrNull(this.items, i);
        if (questionAnswer != null) {
            BannerBinding bannerBinding = dragItemViewHolder.binding;
            ((AppCompatTextView) bannerBinding.content).setText(questionAnswer.getValue());
            ((ConstraintLayout) bannerBinding.root).setOnTouchListener(new SwitchingTouchListener(1, dragItemViewHolder));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflates without attaching the view; RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_question_order_item, viewGroup, false);
        // i2 tracks the id being checked so the error below names the first missing view. The icon
        // is only checked for presence.
        int i2 = R.id.icon;
        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.icon)) != null) {
            i2 = R.id.title;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.title);
            if (appCompatTextView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                BannerBinding bannerBinding = new BannerBinding(constraintLayout, appCompatTextView, 2);
                PublishSubject actionSubject = this.dragStartSubject;
                return new DragItemViewHolder(bannerBinding, actionSubject);
            }
        }
        String str = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2));
        throw new NullPointerException(str);
    }
}
