/*
 * Describes one search pass: the raw query text and which part, if any, to refresh from the
 * server. Both superclass arguments are true exactly when the mode is not NONE. The search
 * handlers read the inherited enabled flag to decide whether a stored result may be replayed
 * instead of fetched.
 */
package app.search;

import com.ixnolor.android.core.application.ui.unified_search.ServerRefresh;

import app.media.FlaggedItem;

public final class RefreshParams extends FlaggedItem {
    public final String query;
    public final ServerRefresh refreshFromServer;

    public RefreshParams(String str, ServerRefresh unifiedSearchViewModel$ServerRefresh) {
        // This runs before the null checks below, so a null mode first counts as not NONE. The
        // check on the following lines still throws for it.
        super(unifiedSearchViewModel$ServerRefresh != ServerRefresh.NONE, unifiedSearchViewModel$ServerRefresh != ServerRefresh.NONE);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "query");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unifiedSearchViewModel$ServerRefresh, "refreshFromServer");
        this.query = str;
        this.refreshFromServer = unifiedSearchViewModel$ServerRefresh;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshParams)) {
            return false;
        }
        RefreshParams refreshParams = (RefreshParams) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.query, refreshParams.query)) {
            return false;
        }
        // The mode is an enum, so identity comparison is enough. The inherited flags are left out
        // of both equality and hash.
        return this.refreshFromServer == refreshParams.refreshFromServer;
    }

    @Override
    public final int hashCode() {
        return this.refreshFromServer.hashCode() + (this.query.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RefreshParams(query=" + this.query + ", refreshFromServer=" + this.refreshFromServer + ")";
    }
}
