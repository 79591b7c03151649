/*
 * An immutable pair of feature flags with value equality: two instances built from the same flags
 * are equal and hash alike.
 */
package app.maintabs;

public final class Permissions {
    public final boolean canUseDiscussions;
    public final boolean canUseMessages;

    /**
     * Arguments come in messages-then-discussions order, the reverse of the field order.
     */
    public Permissions(boolean canUseMessages, boolean canUseDiscussions) {
        this.canUseMessages = canUseMessages;
        this.canUseDiscussions = canUseDiscussions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Permissions)) {
            return false;
        }
        Permissions permissions = (Permissions) obj;
        if (this.canUseMessages != permissions.canUseMessages) {
            return false;
        }
        return this.canUseDiscussions == permissions.canUseDiscussions;
    }

    @Override
    public final int hashCode() {
        // For example, (true, false) gives 1231 * 31 + 1237 = 39398.
        return (Boolean.hashCode(this.canUseDiscussions) + ((Boolean.hashCode(this.canUseMessages) + 0) * 31));
    }

    @Override
    public final String toString() {
        return "Permissions(canUseMessages=" + this.canUseMessages + ", canUseDiscussions=" + this.canUseDiscussions + ")";
    }
}
