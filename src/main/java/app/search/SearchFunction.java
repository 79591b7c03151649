/*
 * Bundles the search screen's reactions into one callback, with the kind given at construction
 * choosing the branch. invoke casts its argument to the type that kind expects, so pairing a kind
 * with the wrong stream fails with ClassCastException. The branches update the SearchFragment in
 * place: its adapter rows, loading state, search input, keyboard focus and an access-status
 * dialog, or they push RefreshParams into resultsRelay. Kind 5 is the only one that maps its input
 * to a new value, turning a query into RefreshParams.
 */
package app.search;

import android.view.View;

import com.ixnolor.android.core.application.ui.unified_search.UnifiedSearchViewModel$ServerRefresh;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.diagnostics2.MultiModeHandler;
import callbacks.ArgumentCallback;
import app.collections.CollectionUtils;
import app.dialog.DialogManager;
import editor.EditorActionEvent;
import settings.AccessStatusFormatter;
import lang.LazyValue;
import lang.UnitResult;
import search.item.RecentSearchListItem;

/**
 * Search Function
 */
public final class SearchFunction implements ArgumentCallback {

    public final SearchFragment fragment;
    /**
     * Fixed at construction; every value above 6 behaves like kinds 7 and 8.
     */
    public final int kind;

    public SearchFunction(SearchFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        UnitResult unit = UnitResult.INSTANCE;
        SearchFragment fragment = this.fragment;

        switch (kind) {
            case 0: {
                // Kind 0 receives recent search terms. Each term is wrapped in a
                // RecentSearchListItem in the same order, so an empty list leaves the adapter with
                // no rows.
                List<String> searches = (List<String>) object;

                Iterable<String> iterable = searches;
                Collection collection = new ArrayList(CollectionUtils.sizeOf(iterable));
                for (String item : iterable) {
                    collection.add(new RecentSearchListItem(item));
                }
                List<RecentSearchListItem> items = (List<RecentSearchListItem>) collection;

                // Tabs are shown only when at least one recent search exists; three terms give
                // true, none gives false.
                fragment.tabsVisible = (!items.isEmpty());

                SearchResultsAdapter adapter = fragment.adapter;
                adapter.getClass();
                // The adapter's list is replaced whole and every row is refreshed, since no
                // per-item change is computed.
                adapter.items = items;
                adapter.notifyDataSetChanged();

                fragment.updateViewVisibility();
                break;
            }
            case 1: {
                // Kind 1 acts only when loading ends: true is ignored, and false clears the
                // loading state.
                boolean inProgress = ((Boolean) object).booleanValue();

                if (!inProgress) {
                    fragment.setLoadingState(false);
                }
                break;
            }
            case 2: {
                // Kind 2 reads the formatter and dialog manager through the fragment's lazy
                // sources on each call, then builds a new handler to show the unit's access
                // status.
                ContentReady content = (ContentReady) object;

                MultiModeHandler handler = new MultiModeHandler(
                        ((AccessStatusFormatter) ((LazyValue) fragment.searchSource).getValue()),
                        ((DialogManager) ((LazyValue) fragment.tabSource).getValue())
                );
                handler.showUnitAccessStatus(content.value);
                break;
            }
            case 3: {
                // Kind 3 copies a tapped recent search's term into the search input.
                RecentSearchListItem search = (RecentSearchListItem) object;

                fragment.getBinding().searchInput.setText(search.searchTerm);
                break;
            }
            case 4: {
                // Kind 4 runs on an editor action: it hides the keyboard, then requests focus on
                // the binding's root view.
                EditorActionEvent event = (EditorActionEvent) object;

                fragment.hideKeyboard();
                View view = fragment.getBinding().root;
                if (!(view instanceof View)) {
                    view = null;
                }
                if (view != null) {
                    view.requestFocus();
                }
                break;
            }
            case 5: {
                // Kind 5 is the only branch that returns its own value: RefreshParams carrying the
                // query and ServerRefresh.NONE.
                String query = (String) object;

                fragment.updateViewVisibility();

                UnifiedSearchViewModel$ServerRefresh refresh = UnifiedSearchViewModel$ServerRefresh.NONE;
                return new RefreshParams(query, refresh);
            }
            case 6: {
                RefreshParams params = (RefreshParams) object;

                UnifiedSearchViewModel$ServerRefresh refresh = UnifiedSearchViewModel$ServerRefresh.NONE;
                // Kind 6 shows loading only when refreshFromServer is NONE, and any other value
                // clears it. For example, params built by kind 5 turn loading on.
                fragment.setLoadingState((params.refreshFromServer == refresh));
                break;
            }
            case 7: {
                RefreshParams params = (RefreshParams) object;

                // Kinds 7, 8 and every other unlisted kind forward the params unchanged to
                // resultsRelay.
                fragment.resultsRelay.onNext(params);
                break;
            }
            case 8: {
                RefreshParams params = (RefreshParams) object;

                fragment.resultsRelay.onNext(params);
                break;
            }
            default: {
                RefreshParams params = (RefreshParams) object;

                fragment.resultsRelay.onNext(params);
                break;
            }
        }

        // Every branch except kind 5 returns Unit.
        return unit;
    }
}
