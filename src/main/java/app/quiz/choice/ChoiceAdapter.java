/*
 * Shows answer options as list rows, each with a text label and a selection icon. The selection is
 * held as positions in selected: updateItems replaces it and lets DiffUtil send row changes, and
 * onBindViewHolder picks each row's icon from it and from allowMultiple. Every row gets a
 * DelegatingClickListener built with this adapter and the row's position. selectionChanges is the
 * outward-facing, read-only view of selectionSubject.
 */
package app.quiz.choice;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import adapterbinding.FragmentRecyclerBinder;
import app.binding.ProgressLabelBinding;
import app.sectionlist.SessionDiffCallback;
import app.unit2.DelegatingClickListener;
import androidx.fragment.app.Fragment;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import android.view.LayoutInflater;
import com.ixnolor.android.core.domain.entities.unit.Answer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class ChoiceAdapter extends FragmentRecyclerBinder {
    /**
     * Picks which pair of selected/unselected icons onBindViewHolder uses; it is fixed for the
     * adapter's whole life.
     */
    public final boolean allowMultiple;
    /**
     * Answer objects in row order; getItemCount and onBindViewHolder both read it, so its size
     * sets the row count.
     */
    public final ArrayList items;
    public final Observable selectionChanges;
    public final PublishSubject selectionSubject;
    /**
     * Holds row positions, not answers. The lookup in onBindViewHolder uses
     * contains(Integer.valueOf(position)), so a position is only recognised when stored as an
     * Integer.
     */
    public final ArrayList selected;

    public ChoiceAdapter(Fragment fragment, boolean allowMultiple) {
        super(fragment);
        this.allowMultiple = allowMultiple;
        // With PREVENT_WHEN_EMPTY the RecyclerView waits to restore saved scroll state until the
        // adapter has at least one item.
        setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        this.items = new ArrayList();
        this.selected = new ArrayList();
        PublishSubject actionSubject = PublishSubject.create();
        this.selectionSubject = actionSubject;
        // hide() returns an Observable that can't be cast back to the subject, so subscribers can
        // listen but can't emit.
        this.selectionChanges = actionSubject.hide();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ChoiceViewHolder viewHolder = (ChoiceViewHolder) holder;
        Answer item = (Answer) this.items.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        ProgressLabelBinding binding = viewHolder.binding;
        ((TextView) binding.label).setText(item.getValue());
        // The holder's adapter is the one that created it in onCreateViewHolder, so this is the
        // same adapter whose selected list is checked below.
        final ChoiceAdapter adapter = viewHolder.adapter;
        // Four icons in all: one pair for multiple choice and one for single choice, each with a
        // selected and an unselected state.
        if (adapter.allowMultiple) {
            ((ImageView) binding.progressBar).setImageResource(adapter.selected.contains(Integer.valueOf(position)) ? 2131231316 : 2131231317);
        } else {
            ((ImageView) binding.progressBar).setImageResource(adapter.selected.contains(Integer.valueOf(position)) ? 2131231325 : 2131231326);
        }
        ((FrameLayout) binding.root).setOnClickListener(new DelegatingClickListener(adapter, position, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558649, parent, false);
        // i holds the ID being looked up at each step, so the exception below names whichever
        // child view was not found.
        int i = 2131362489;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362489);
        if (imageView != null) {
            i = 2131363224;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363224);
            if (textView != null) {
                return new ChoiceViewHolder(this, new ProgressLabelBinding((FrameLayout) view, imageView, textView, 2));
            }
        }
        // Reached only when one of the two child lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public final void updateItems(List positions) {
        // calculateDiff runs at once, before selected is cleared, so while it runs selected still
        // holds the old positions alongside the new list.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new SessionDiffCallback(this, positions, 2));
        this.selected.clear();
        ArrayList arrayList = this.selected;
        arrayList.addAll(positions);
        // Dispatching after selected is replaced means any rows rebound by these updates read the
        // new selection.
        diffResult.dispatchUpdatesTo(this);
    }
}
