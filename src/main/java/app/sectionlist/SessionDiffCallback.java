/*
 * Tells DiffUtil how entries changed, either between two session lists or between an adapter's
 * current selection and a new one. The fields are typed Object and are cast on every call
 * according to kind, so the constructor arguments must match the kind. Kind 0 needs an ArrayList
 * and a List, kind 1 a LikertGroupAdapter and an Integer array, and any other kind a ChoiceAdapter
 * and a List.
 */
package app.sectionlist;

import adapterbinding.FragmentRecyclerBinder;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import app.questions3.LikertGroupAdapter;
import app.quiz.choice.ChoiceAdapter;
import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One DiffUtil callback for three cases chosen by kind. Kind 0 diffs two lists of
 * SessionItemModel, kind 1 a LikertGroupAdapter selection, and any other value a ChoiceAdapter
 * selection.
 */
public final class SessionDiffCallback extends DiffUtil.Callback {
    public final int kind;
    public final Object oldList;
    public final Object newList;

    public SessionDiffCallback(ArrayList oldList, List newList) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        this.oldList = oldList;
        this.newList = newList;
    }

    /**
     * The first argument is later cast to LikertGroupAdapter or ChoiceAdapter, so it must be one
     * of them. Passing kind 0 here would make later calls cast it to ArrayList and throw.
     */
    public SessionDiffCallback(FragmentRecyclerBinder lastItemCallback, Object firstItemCallback, int i) {
        this.kind = i;
        this.oldList = lastItemCallback;
        this.newList = firstItemCallback;
    }

    @Override
    public final boolean areContentsTheSame(int i, int i2) {
        switch (this.kind) {
            case 0: {
                // getOrNull turns an out-of-range position into null, so an item missing on either
                // side counts as changed instead of throwing.
                SessionItemModel oldItem = (SessionItemModel) CollectionsKt.getOrNull((ArrayList) this.oldList, i);
                boolean same = false;
                if (oldItem != null) {
                    SessionItemModel newItem = (SessionItemModel) CollectionsKt.getOrNull((List) this.newList, i2);
                    if (newItem != null) {
                        // Full equals compares every constructor field, but not label or the
                        // derived display fields.
                        same = oldItem.equals(newItem);
                    }
                }
                return same;
            }
            case 1: {
                Integer[] numArr = ((LikertGroupAdapter) this.oldList).selectedIndices;
                // Compares the adapter's current selected value at i with the new array's entry at
                // i2. A null selectedIndices or an out-of-range position reads as null, so two
                // missing entries count as unchanged.
                return Intrinsics.areEqual(numArr != null ? (Integer) ArraysKt.getOrNull(numArr, i) : null, ArraysKt.getOrNull((Integer[]) this.newList, i2));
            }
            default: {
                // Only whether a position is selected matters. If old has 2 selected and the new
                // list is [2, 4], position 2 is unchanged and position 4 has changed.
                boolean contains = ((ChoiceAdapter) this.oldList).selected.contains(i);
                Integer position = i2;
                return contains == ((List) this.newList).contains(position);
            }
        }
    }

    @Override
    public final boolean areItemsTheSame(int i, int i2) {
        switch (this.kind) {
            case 0: {
                SessionItemModel oldItem = (SessionItemModel) CollectionsKt.getOrNull((ArrayList) this.oldList, i);
                boolean same = false;
                if (oldItem != null) {
                    SessionItemModel newItem = (SessionItemModel) CollectionsKt.getOrNull((List) this.newList, i2);
                    if (newItem != null && oldItem.sessionId == newItem.sessionId) {
                        same = true;
                    }
                }
                return same;
            }
            // Every position is treated as the same item, so for these kinds DiffUtil reports only
            // content changes, with no moves, inserts or removals.
            case 1:
                return true;
            default:
                return true;
        }
    }

    @Override
    public final int getNewListSize() {
        switch (this.kind) {
            case 0:
                return ((List) this.newList).size();
            case 1:
                // For kinds other than 0, both sizes come from the same adapter's items, so the
                // old and new lengths always match.
                return ((LikertGroupAdapter) this.oldList).items.size();
            default:
                return ((ChoiceAdapter) this.oldList).items.size();
        }
    }

    @Override
    public final int getOldListSize() {
        switch (this.kind) {
            case 0:
                return ((ArrayList) this.oldList).size();
            case 1:
                return ((LikertGroupAdapter) this.oldList).items.size();
            default:
                return ((ChoiceAdapter) this.oldList).items.size();
        }
    }
}
