/*
 * Parcelable snapshot of a fragment manager's state: string lists, an array of b_2 back stack
 * records, a back stack index, a name, and two typed lists. writeToParcel flattens the fields in a
 * fixed order, and the reader behind CREATOR has to consume them in that same order.
 */
package fragments;

import android.os.Parcel;
import android.os.Parcelable;

import fragments.b_2;

import java.util.ArrayList;

public final class FragmentManagerState implements Parcelable {
    public static final Parcelable.Creator<FragmentManagerState> CREATOR;

    public ArrayList activeFragments;
    public ArrayList added;
    public int backStackIndex;
    public b_2[] backStackRecords;
    public ArrayList pendingBackStacks;
    public String primaryNavName;
    public ArrayList removed;
    public ArrayList savedStates;

    static {
        CREATOR = new Y0.j_2(17);
    }

    @Override  // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override  // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // The field order here is the wire format: added, removed, records, index, name, active,
        // saved states, then pending back stacks. Reordering these writes without changing the
        // reader corrupts restored state.
        parcel.writeStringList(this.added);
        parcel.writeStringList(this.removed);
        parcel.writeTypedArray(this.backStackRecords, flags);
        parcel.writeInt(this.backStackIndex);
        parcel.writeString(this.primaryNavName);
        parcel.writeStringList(this.activeFragments);
        // writeTypedList requires every element of savedStates and pendingBackStacks to be
        // Parcelable. A null name or list is written as a null marker instead of failing.
        parcel.writeTypedList(this.savedStates);
        parcel.writeTypedList(this.pendingBackStacks);
    }
}
