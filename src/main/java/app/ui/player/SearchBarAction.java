/*
 * Lets a SearchBar act as a step in Rx chains. The kind is fixed when the action is built, so each
 * use needs its own instance.
 */
package app.ui.player;

import com.ixnolor.android.core.application.util.view.SearchBar;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;

/**
 * kind 0 returns the search bar's query driver. Any other kind sets the loading
 * state.
 */
public final class SearchBarAction implements Function {
    public final int kind;
    public final SearchBar searchBar;

    public SearchBarAction(SearchBar searchBar, int i) {
        this.kind = i;
        this.searchBar = searchBar;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        SearchBar bar = this.searchBar;
        switch (this.kind) {
            case 0:
                return SearchBar.queryDriverOf(bar);
            default:
                // The input must be a non-null Boolean, and the result is Unit rather than the
                // bar.
                boolean loading = ((Boolean) obj).booleanValue();
                bar.setLoading(loading);
                return Unit.INSTANCE;
        }
    }
}
