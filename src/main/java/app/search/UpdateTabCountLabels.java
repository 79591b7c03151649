package app.search;

import app.download.AccountsStore;
import app.discussion.tabs.TabConfig;

import androidx.recyclerview.widget.RecyclerView;

public final class UpdateTabCountLabels extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {

    // Appends the result counts to the titles of the first three tabs and refreshes the pager.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three counts belong to tabs 0, 1 and 2, in that order.
        int iIntValue = ((Number) obj).intValue();
        int iIntValue2 = ((Number) obj2).intValue();
        int iIntValue3 = ((Number) obj3).intValue();
        SearchFragment searchFragment = (SearchFragment) this.receiver;
        kotlin.reflect.KProperty[] kPropertyArr = SearchFragment.delegatedProperties;
        TabConfig tabConfig = (TabConfig) kotlin.collections.CollectionsKt.getOrNull(searchFragment.getTabs(), 0);
        if (tabConfig != null) {
            // The title is rebuilt from initialTitle on every call, so counts never pile up. For
            // example, "Courses" with a count of 5 becomes "Courses (5)", and a later count of 3
            // gives "Courses (3)" rather than "Courses (5) (3)".
            String title = ((TabConfig) searchFragment.getTabs().get(0)).initialTitle + " (" + iIntValue + ")";
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "<set-?>");
            tabConfig.title = title;
        }
        TabConfig tabConfig2 = (TabConfig) kotlin.collections.CollectionsKt.getOrNull(searchFragment.getTabs(), 1);
        if (tabConfig2 != null) {
            String title2 = ((TabConfig) searchFragment.getTabs().get(1)).initialTitle + " (" + iIntValue2 + ")";
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title2, "<set-?>");
            tabConfig2.title = title2;
        }
        ((AccountsStore) ((kotlin.Lazy) searchFragment.syncSource).getValue()).getClass();
        TabConfig tabConfig3 = (TabConfig) kotlin.collections.CollectionsKt.getOrNull(searchFragment.getTabs(), 2);
        if (tabConfig3 != null) {
            String title3 = ((TabConfig) searchFragment.getTabs().get(2)).initialTitle + " (" + iIntValue3 + ")";
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title3, "<set-?>");
            tabConfig3.title = title3;
        }
        // This is skipped when the pager has no adapter attached yet.
        RecyclerView.Adapter adapter = searchFragment.getBinding().pager.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return kotlin.Unit.INSTANCE;
    }

    public UpdateTabCountLabels(int i10, int i11, Class cls, Object obj, String str, String str2) {
        super(i10, obj, cls, str, str2, i11);
    }
}
