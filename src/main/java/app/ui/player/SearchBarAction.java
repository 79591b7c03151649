package app.ui.player;

import com.ixnolor.android.core.application.util.view.SearchBar;

import core.VoidResult;
import functions.ValueCallback;

/**
 * kind 0 forwards to handleSearchEvent and returns its result. Any other kind sets the loading
 * state.
 */
public final class SearchBarAction implements ValueCallback {
    public final int kind;
    public final SearchBar searchBar;

    public SearchBarAction(SearchBar searchBar, int i) {
        this.kind = i;
        this.searchBar = searchBar;
    }

    @Override // functions.ValueCallback
    public final Object apply(Object obj) {
        SearchBar bar = this.searchBar;
        switch (this.kind) {
            case 0:
                return SearchBar.handleSearchEvent(bar);
            default:
                // The argument must be a non-null Boolean; unboxing null throws
                // NullPointerException.
                boolean loading = ((Boolean) obj).booleanValue();
                int i2 = SearchBar.DEFAULT_STATE;
                bar.setLoading(loading);
                return VoidResult.INSTANCE;
        }
    }
}
