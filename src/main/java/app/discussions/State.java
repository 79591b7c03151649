/*
 * Holds the discussion list screen's state: whether the sort menu is open, the current refresh
 * parameters, whether the list follows a delete, and a discussion id to flash. equals, hashCode
 * and toString all work field by field.
 */
package app.discussions;

import kotlin.jvm.internal.Intrinsics;

public final class State {
    public boolean sortMenuOpen;
    public RefreshParams refreshParams;
    public boolean isAfterDelete;
    public Integer discussionIdToFlash;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof State)) {
            return false;
        }
        State other = (State) o;
        if (sortMenuOpen != other.sortMenuOpen) {
            return false;
        }
        // equals accepts null refresh parameters on either side, since Intrinsics.areEqual handles
        // nulls.
        if (!Intrinsics.areEqual(refreshParams, other.refreshParams)) {
            return false;
        }
        if (isAfterDelete != other.isAfterDelete) {
            return false;
        }
        return Intrinsics.areEqual(discussionIdToFlash, other.discussionIdToFlash);
    }

    @Override
    public final int hashCode() {
        // Requires refreshParams to be non-null, because its hashCode is called directly. Fields
        // are combined in declaration order with multiplier 31; with the menu closed, the first
        // step is (refreshParams.hashCode() + 1237*31)*31, so 38347 is added before multiplying.
        int hashCode = (refreshParams.hashCode() + ((sortMenuOpen ? 1231 : 1237) * 31)) * 31;
        int i = isAfterDelete ? 1231 : 1237;
        Integer num = discussionIdToFlash;
        return ((hashCode + i) * 31) + (num == null ? 0 : num.hashCode());
    }

    public String toString() {
        boolean z = sortMenuOpen;
        RefreshParams refreshParams = this.refreshParams;
        boolean z2 = isAfterDelete;
        Integer num = discussionIdToFlash;
        StringBuilder sb = new StringBuilder("State(sortMenuOpen=");
        sb.append(z);
        sb.append(", refreshParams=");
        sb.append(refreshParams);
        sb.append(", isAfterDelete=");
        sb.append(z2);
        sb.append(", discussionIdToFlash=");
        sb.append(num);
        sb.append(")");
        return sb.toString();
    }
}
