/*
 * Saved state for a pager that stores the current position and the adapter's own saved state on
 * top of the parent state. writeToParcel writes the parent state, then the int, then the
 * parcelable, and the parcel constructor must read them back in that same order. A changed order
 * would shift every later value.
 */
package app.task;

import android.os.Parcel;
import android.os.Parcelable;

import app.coordinator.StateCreator;
import androidx.customview.view.AbsSavedState;

public final class PagerSavedState extends AbsSavedState {
    public static final Parcelable.Creator<PagerSavedState> CREATOR = new StateCreator(1);
    public Parcelable adapterState;
    public int position;

    public PagerSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        boolean noLoader;
        if (classLoader == null) {
            noLoader = true;
        } else {
            noLoader = false;
        }
        // With a null loader this class's own loader is used, so the nested adapter state can
        // still be unparceled.
        classLoader = noLoader ? PagerSavedState.class.getClassLoader() : classLoader;
        this.position = parcel.readInt();
        this.adapterState = parcel.readParcelable(classLoader);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FragmentPager.SavedState{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" position=");
        sb.append(this.position);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.position);
        parcel.writeParcelable(this.adapterState, flags);
    }

    /**
     * Saving path: wraps the parent's state, with position starting at 0 and adapterState null
     * until assigned.
     */
    public PagerSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
