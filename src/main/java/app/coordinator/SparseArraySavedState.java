/*
 * Saves a SparseArray of Parcelables alongside the superclass state. writeToParcel writes a count,
 * then an int array of keys, then a Parcelable array. The parcel constructor reads them back in
 * that same order, and StateCreator kind 0 is what calls it.
 */
package app.coordinator;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.customview.view.AbsSavedState;

public final class SparseArraySavedState extends AbsSavedState {
    public static final Parcelable.Creator<SparseArraySavedState> CREATOR = new StateCreator(0);
    public SparseArray values;

    public SparseArraySavedState(Parcelable superState) {
        super(superState);
    }

    public SparseArraySavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // The reads must follow the write order exactly: count, keys, then values.
        final int size = source.readInt();
        final int[] keys = new int[size];
        source.readIntArray(keys);
        final Parcelable[] values = source.readParcelableArray(loader);
        this.values = new SparseArray<>(size);
        for (int i = 0; i < size; i++) {
            // append suits keys in the ascending order keyAt produced when writing.
            this.values.append(keys[i], values[i]);
        }
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null array is written as size 0, so it restores as an empty, non-null array.
        final int size = values != null ? values.size() : 0;
        dest.writeInt(size);
        final int[] keys = new int[size];
        final Parcelable[] values = new Parcelable[size];
        for (int i = 0; i < size; i++) {
            keys[i] = this.values.keyAt(i);
            // Each stored value is cast to Parcelable, so a non-Parcelable entry throws during
            // saving.
            values[i] = (Parcelable) this.values.valueAt(i);
        }
        dest.writeIntArray(keys);
        dest.writeParcelableArray(values, flags);
    }
}
