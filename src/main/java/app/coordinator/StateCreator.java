/*
 * Builds saved-state objects from a Parcel: kind 0 makes SparseArraySavedState and kind 1 makes
 * PagerSavedState. Any other kind yields null from every method.
 */
package app.coordinator;


import android.os.Parcel;
import android.os.Parcelable;

import app.task.PagerSavedState;





// kind selects which saved state type this creator builds
public final class StateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        switch (kind) {
            case 0:
                // With no loader supplied, null is passed through as the loader for reading nested
                // Parcelables.
                return new SparseArraySavedState(source, null);
            case 1:
                return new PagerSavedState(source, null);
        }
        return null;
    }

    @Override
    public final Object createFromParcel(Parcel source, ClassLoader loader) {
        switch (kind) {
            case 0:
                return new SparseArraySavedState(source, loader);
            case 1:
                return new PagerSavedState(source, loader);
        }
        return null;
    }

    @Override
    public final Object[] newArray(int size) {
        return switch (kind) {
            case 0 -> new SparseArraySavedState[size];
            case 1 -> new PagerSavedState[size];
            // Any kind other than 0 or 1 returns null instead of an array.
            default -> null;
        };
    }
}
