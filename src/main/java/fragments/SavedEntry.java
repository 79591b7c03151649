/*
 * Parcelable pair of a name and a count, written name first and count second, which is the order
 * any reader must follow.
 */
package fragments;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedEntry implements Parcelable {
    public static final Parcelable.Creator<SavedEntry> CREATOR;

    public int count;
    public String name;

    static {
        CREATOR = new Y0.j_2(16);
    }

    /**
     * Leaves name null and count 0 until the fields are assigned.
     */
    public SavedEntry() {
    }

    public SavedEntry(String name, int count) {
        this.name = name;
        this.count = count;
    }

    @Override  // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override  // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeInt(this.count);
    }
}
