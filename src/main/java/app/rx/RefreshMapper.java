package app.rx;

import app.discussions.RefreshParams;
import app.discussions2.DiscussionScopeKeys;
import com.ixnolor.android.core.application.app.settings.DiscussionListSort;
import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Puts a refreshed discussion list in the order its refresh params ask for (kind 8). The list is
 * copied, so the caller's list keeps its order.
 */
public final class RefreshMapper implements Function {
    public final int kind;
    public final Object params;

    public RefreshMapper(int kind, Object params) {
        this.kind = kind;
        this.params = params;
    }

    @Override
    public final Object apply(Object obj) {
        List list = new ArrayList((List) obj);
        DiscussionListSort sort = ((RefreshParams) this.params).sort;
        Comparator comparator;
        if (sort == DiscussionListSort.MostRecentlyActive) {
            comparator = DiscussionScopeKeys.FIRST_KEY;
        } else if (sort == DiscussionListSort.MostActiveEver) {
            comparator = DiscussionScopeKeys.SECOND_KEY;
        } else {
            comparator = DiscussionScopeKeys.THIRD_KEY;
        }
        list.sort(comparator);
        return list;
    }
}
