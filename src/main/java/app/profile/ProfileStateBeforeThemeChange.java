/*
 * Immutable value holding the main scroll position, the badge list's saved Parcelable state and
 * the sheet scroll position, with value equality over all three fields.
 */
package app.profile;

import android.os.Parcelable;

import io.realm.b0_2;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileStateBeforeThemeChange {
    public final int mainScrollPosition;
    public final Parcelable badgesState;
    public final int sheetScrollPosition;

    public ProfileStateBeforeThemeChange(int mainScrollPosition, Parcelable badgesState, int sheetScrollPosition) {
        this.mainScrollPosition = mainScrollPosition;
        this.badgesState = badgesState;
        this.sheetScrollPosition = sheetScrollPosition;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileStateBeforeThemeChange)) {
            return false;
        }
        ProfileStateBeforeThemeChange other = (ProfileStateBeforeThemeChange) obj;
        if (this.mainScrollPosition != other.mainScrollPosition) {
            return false;
        }
        // Intrinsics.areEqual handles null on either side, so a null badge state equals only
        // another null.
        if (!Intrinsics.areEqual(this.badgesState, other.badgesState)) {
            return false;
        }
        return this.sheetScrollPosition == other.sheetScrollPosition;
    }

    public final int hashCode() {
        // Fields combine with the usual 31 multiplier, using 0 for a null badge state. Example:
        // positions 2 and 5 with a null state give (2*31+0)*31+5 = 1927.
        int result = this.mainScrollPosition * 31;
        Parcelable parcelable = this.badgesState;
        return ((result + (parcelable == null ? 0 : parcelable.hashCode())) * 31) + this.sheetScrollPosition;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ProfileStateBeforeThemeChange(mainScrollPosition=");
        sb.append(this.mainScrollPosition);
        sb.append(", badgesState=");
        sb.append(this.badgesState);
        sb.append(", sheetScrollPosition=");
        return b0_2.q(sb, this.sheetScrollPosition, ")");
    }
}
