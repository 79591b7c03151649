/*
 * Immutable pair of refresh flags compared by value. Both flags go to the FlaggedItem superclass
 * and are also kept as fields, and only those two fields drive equals, hashCode and toString.
 */
package app.course.files;

import app.media.FlaggedItem;

public final class RefreshParams extends FlaggedItem {
    public final boolean reload;
    public final boolean triggeredByUser;

    public RefreshParams(boolean reload, boolean triggeredByUser) {
        super(reload, triggeredByUser);
        this.reload = reload;
        this.triggeredByUser = triggeredByUser;
    }

    @Override
    public final boolean isPending() {
        return this.triggeredByUser;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RefreshParams)) {
                return false;
            }
            RefreshParams refreshParams = (RefreshParams) obj;
            if (this.reload != refreshParams.reload || this.triggeredByUser != refreshParams.triggeredByUser) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // 1231 and 1237 are what Boolean.hashCode gives for true and false, so (reload true, user
        // false) hashes to 1231*31 + 1237 = 39398.
        return ((this.reload ? 1231 : 1237) * 31) + (this.triggeredByUser ? 1231 : 1237);
    }

    public final String toString() {
        return "RefreshParams(reload=" + this.reload + ", triggeredByUser=" + this.triggeredByUser + ")";
    }
}
