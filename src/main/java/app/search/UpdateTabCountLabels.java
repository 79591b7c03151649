/*
 * Three-argument callback bound to a SearchFragment, read from the inherited field b, that
 * receives three numbers. Each tab title is rebuilt from that tab's initialTitle plus its count,
 * so repeated calls replace the counts instead of stacking them. It then notifies the pager's
 * adapter.
 */
package app.search;

import app.download.AccountsStore;
import app.discussion.tabs.TabConfig;

import t1.N_2;

public final class UpdateTabCountLabels extends Hf.k_2 implements Gf.d_2 {

    // Appends the result counts to the titles of the first three tabs and refreshes the pager.
    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        int iIntValue = ((Number) obj).intValue();
        int iIntValue2 = ((Number) obj2).intValue();
        int iIntValue3 = ((Number) obj3).intValue();
        SearchFragment searchFragment = (SearchFragment) this.b;
        Nf.t_2[] kPropertyArr = SearchFragment.delegatedProperties;
        // When the lookup at index 0 gives null the tab is skipped. Otherwise the title is rebuilt
        // from the tab's initialTitle and the first count, e.g. "Courses" and 4 give "Courses
        // (4)".
        TabConfig tabConfig = (TabConfig) uf.l_2.m0(0, searchFragment.getTabs());
        if (tabConfig != null) {
            String title = ((TabConfig) searchFragment.getTabs().get(0)).initialTitle + " (" + iIntValue + ")";
            Hf.l_2.e(title, "<set-?>");
            tabConfig.title = title;
        }
        // Same rule for the second tab, using the second count.
        TabConfig tabConfig2 = (TabConfig) uf.l_2.m0(1, searchFragment.getTabs());
        if (tabConfig2 != null) {
            String title2 = ((TabConfig) searchFragment.getTabs().get(1)).initialTitle + " (" + iIntValue2 + ")";
            Hf.l_2.e(title2, "<set-?>");
            tabConfig2.title = title2;
        }
        ((AccountsStore) ((tf.e_2) searchFragment.syncSource).getValue()).getClass();
        // Same rule for the third tab, using the third count.
        TabConfig tabConfig3 = (TabConfig) uf.l_2.m0(2, searchFragment.getTabs());
        if (tabConfig3 != null) {
            String title3 = ((TabConfig) searchFragment.getTabs().get(2)).initialTitle + " (" + iIntValue3 + ")";
            Hf.l_2.e(title3, "<set-?>");
            tabConfig3.title = title3;
        }
        N_2 adapter = searchFragment.getBinding().pager.getAdapter();
        // With no adapter attached, the titles are still updated but the adapter call is skipped.
        if (adapter != null) {
            adapter.e();
        }
        return tf.n_2.a;
    }

    public UpdateTabCountLabels(int i10, int i11, Class cls, Object obj, String str, String str2) {
        super(i10, i11, cls, obj, str, str2);
    }
}
