/*
 * Feeds the course unit list from submitted UnitState lists. submitUnits keeps the list and
 * field-by-field copies of its units, then launches UnitMapLoaderKt.loadUnitMap on a background
 * dispatcher with the previous copies, the new list and a weak reference to the fragment's view. A
 * list submitted while no RecyclerView is attached is held in pendingUnits and replayed by
 * onAttachedToRecyclerView. Each row's view type comes from its unit's isSection flag.
 */
package app.course.unit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemTitleBinding;
import app.binding.UnitItemBinding;
import app.unit.UnitState;

import com.ixnolor.android.application.R;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

/**
 * The course unit list: section rows (UnitViewHolder) and unit rows (UnitViewHolder2). A click on
 * a unit row goes out on selectionChanges, a long click (UnitLongClickListener) on longPressSubject,
 * read as itemEvents.
 */
public final class UnitListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements KoinComponent {
    private static final int TYPE_SECTION = 0;
    private static final int TYPE_UNIT = 1;

    public final CourseUnitListFragment fragment;
    public final CompositeDisposable compositeDisposable;
    public final Lazy screenConfigLazy = LazyKt.lazy(new ServiceLookupLambda(this, 1));
    public final PublishSubject<UnitItemAndIndex> longPressSubject = PublishSubject.create();
    /**
     * The same subject as longPressSubject, so subscribers to either one receive the same long
     * clicks.
     */
    public final PublishSubject<UnitItemAndIndex> itemEvents = longPressSubject;
    public final PublishSubject<UnitItemAndIndex> selectionChanges = PublishSubject.create();
    public List<UnitState> items = new ArrayList<>();
    /** Copies of the units as last submitted: the loads refill the shown states in place, and the diff compares a unit's old and new completion. */
    private List<UnitState> submitted = new ArrayList<>();
    public Map<Integer, UnitState> sectionsByPosition = new LinkedHashMap<>();
    public List pendingUnits;
    /**
     * Set and cleared together with pendingUnits, so a replayed list keeps its own scroll target.
     */
    private Integer pendingHighlightId;
    public boolean enabled = true;
    public RecyclerView recyclerView;

    public UnitListAdapter(CourseUnitListFragment fragment, CompositeDisposable compositeDisposable) {
        this.fragment = fragment;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * Shows units; interaction is allowed only when enabled. A list that comes before the adapter is
     * attached waits in pendingUnits. highlightId, when given, is the unit scrolled to.
     */
    public final void submitUnits(List units, Integer highlightId, boolean enabled) {
        // Stored even when the list is deferred, so the replay in onAttachedToRecyclerView reuses
        // this value.
        this.enabled = enabled;
        // recyclerView is null before the adapter is attached and again after it is detached.
        if (recyclerView == null) {
            pendingUnits = units;
            pendingHighlightId = highlightId;
            return;
        }
        // The old side of the diff is the earlier copies, not items, because the shown states can
        // be refilled in place, which would make old and new match.
        List<UnitState> oldItems = submitted;
        // Only the list container is new here; the units themselves are shared with the caller.
        List<UnitState> newItems = new ArrayList<>((List<UnitState>) units);
        items = newItems;
        submitted = new ArrayList<>();
        for (UnitState unit : newItems) {
            UnitState copy = new UnitState();
            // getFields returns only public fields, so any non-public state in a copy keeps the
            // value the no-argument constructor gives it.
            for (Field field : UnitState.class.getFields()) {
                try {
                    field.set(copy, field.get(unit));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
            submitted.add(copy);
        }
        // A weak reference, so the background work does not keep the fragment's view alive after
        // it is destroyed.
        WeakReference<View> viewRef = new WeakReference<>(fragment.getView());
        // Runs on Dispatchers.Default inside the fragment's lifecycle scope, so it is cancelled
        // when that lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getDefault(), CoroutineStart.DEFAULT,
                (scope, continuation) -> UnitMapLoaderKt.loadUnitMap(this, oldItems, newItems, viewRef, continuation));
        if (highlightId != null) {
            // The first unit whose id matches is scrolled to; for example, highlightId 42 at index
            // 3 scrolls to 3, and no match leaves the scroll position unchanged.
            for (int i = 0; i < newItems.size(); i++) {
                if (newItems.get(i).unitId == highlightId) {
                    recyclerView.scrollToPosition(i);
                    break;
                }
            }
        }
    }

    // Rebinds every row.
    public final void e() {
        notifyDataSetChanged();
    }

    // Rebinds the row at index.
    public final void f(int index) {
        notifyItemChanged(index);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Clears the pending fields before resubmitting, and recyclerView is already set, so
        // submitUnits goes on to show the list instead of deferring it again.
        if (pendingUnits != null) {
            List units = pendingUnits;
            pendingUnits = null;
            Integer highlightId = pendingHighlightId;
            pendingHighlightId = null;
            submitUnits(units, highlightId, enabled);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).isSection ? TYPE_SECTION : TYPE_UNIT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_SECTION) {
            View view = inflater.inflate(R.layout.item_unit_title, parent, false);
            return new UnitViewHolder(this, view, ItemTitleBinding.bind(view));
        }
        UnitItemBinding binding = UnitItemBinding.inflate(inflater, parent, false);
        return new UnitViewHolder2(this, binding.root, binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UnitState unit = items.get(position);
        if (holder instanceof UnitViewHolder) {
            ((UnitViewHolder) holder).binding.valueInput.setText(unit.title);
            return;
        }
        ((UnitViewHolder2) holder).bind(unit, !enabled);
        View root = holder.itemView;
        root.setOnClickListener(v -> {
            // The position is read when the click happens, because the bound position can go stale
            // after moves; NO_POSITION means the row is being removed or updated, and then the
            // click is dropped.
            int index = holder.getBindingAdapterPosition();
            if (index != RecyclerView.NO_POSITION) {
                selectionChanges.onNext(new UnitItemAndIndex(items.get(index), index));
            }
        });
        // Unlike the click handler, this listener keeps the unit, enabled flag and position as
        // they were when the row was bound.
        root.setOnLongClickListener(new UnitLongClickListener(unit, enabled, this, position));
    }
}
