/*
 * Supplies three callbacks for the search results fragment, picked by variant. Two of them turn
 * the view model's current query into a RefreshParams, one with a COURSES_AND_UNITS server refresh
 * and one with NONE. The third puts received course results into the fragment's adapter. Variants
 * 0 and 1 read fragment.viewModel, which must already be set. The default branch writes the
 * adapter's contextRef, which is the list the course-results adapter counts and binds from.
 */
package app.coroutine;

import Gf.Function1;
import Hf.Intrinsics;
import Nf.KProperty;
import app.search.CourseAndUnitResults;
import app.search.RefreshParams;
import app.search.UnifiedSearchViewModel;
import tf.Unit;

import com.ixnolor.android.core.application.ui.unified_search.UnifiedSearchViewModel$ServerRefresh;

public final class SearchRefreshHandler implements Function1 {
    // Selects which of the fragment's callbacks this instance runs.
    public final int variant;
    public final SearchResultsFragment fragment;

    public SearchRefreshHandler(SearchResultsFragment searchResultsFragment, int i) {
        this.variant = i;
        this.fragment = searchResultsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SearchResultsFragment searchResultsFragment = this.fragment;
        // Variant 0 casts its argument to Unit and any variant other than 0 or 1 casts it to
        // CourseAndUnitResults; variant 1 ignores its argument, so no cast there can fail.
        switch (this.variant) {
            case 0: {
                Unit it = (Unit) obj;
                KProperty[] properties = SearchResultsFragment.delegatedProperties;
                Intrinsics.e(it, "it");
                UnifiedSearchViewModel unifiedSearchViewModel = searchResultsFragment.viewModel;
                // A null viewModel never returns from this branch: the throw after the call ends
                // it even if the call itself returns.
                if (unifiedSearchViewModel == null) {
                    Intrinsics.k("viewModel");
                    throw null;
                }
                String query = (String) unifiedSearchViewModel.resultAdapter.query;
                UnifiedSearchViewModel$ServerRefresh refresh = UnifiedSearchViewModel$ServerRefresh.COURSES_AND_UNITS;
                return new RefreshParams(query, refresh);
            }
            case 1: {
                UnifiedSearchViewModel unifiedSearchViewModel = searchResultsFragment.viewModel;
                if (unifiedSearchViewModel == null) {
                    Intrinsics.k("viewModel");
                    throw null;
                }
                String query = (String) unifiedSearchViewModel.resultAdapter.query;
                UnifiedSearchViewModel$ServerRefresh refresh = UnifiedSearchViewModel$ServerRefresh.NONE;
                return new RefreshParams(query, refresh);
            }
            default: {
                CourseAndUnitResults courseAndUnitResults = (CourseAndUnitResults) obj;
                KProperty[] properties = SearchResultsFragment.delegatedProperties;
                Intrinsics.e(courseAndUnitResults, "it");
                SearchResultsAdapter searchResultsAdapter = searchResultsFragment.adapter;
                // Replaces the shown list outright rather than merging, so a result with no
                // courses empties the list that getItemCount and onBindViewHolder read for variant
                // 0.
                searchResultsAdapter.contextRef = courseAndUnitResults.courses;
                searchResultsAdapter.e();
                return Unit.a;
            }
        }
    }
}
