/*
 * An immutable pair of refresh flags, reload and triggeredByUser. Both are passed to the parent
 * FlaggedItem and kept here for equality, hashing and text.
 */
package app.unit2;

import app.media.FlaggedItem;

public final class RefreshParams extends FlaggedItem {
	public final boolean reload;
	public final boolean triggeredByUser;

	public RefreshParams(boolean reload, boolean triggeredByUser) {
		super(reload, triggeredByUser);
		this.reload = reload;
		this.triggeredByUser = triggeredByUser;
	}

	/**
	 * Only user-triggered refreshes count as pending; reload plays no part.
	 */
	@Override
	public final boolean isPending() {
		return this.triggeredByUser;
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof RefreshParams)) {
			return false;
		}
		final RefreshParams refreshParams = (RefreshParams)o;
		return this.reload == refreshParams.reload && this.triggeredByUser == refreshParams.triggeredByUser;
	}

	/**
	 * 1231 and 1237 are Boolean.hashCode's values for true and false, so (true, false) gives 1231
	 * × 31 + 1237 = 39398.
	 */
	@Override
	public final int hashCode() {
		return (this.reload ? 1231 : 1237) * 31 + (this.triggeredByUser ? 1231 : 1237);
	}

	@Override
	public final String toString() {
		return "RefreshParams(reload=" + this.reload + ", triggeredByUser=" + this.triggeredByUser + ")";
	}
}
