/*
 * Routes clicks to SearchBar's static helpers. The clicked view is ignored and only the kind,
 * fixed when the listener is built, decides the call, so each button needs its own instance.
 */
package app.ui.player;

import android.view.View;

import com.ixnolor.android.core.application.util.view.SearchBar;

/**
 * kind 0 (the search button) calls toggleSearch; any other kind (the clear button) calls clearText.
 */
public final class SearchBarClickListener implements View.OnClickListener {
    public final int kind;
    public final SearchBar searchBar;

    public SearchBarClickListener(SearchBar searchBar, int i) {
        this.kind = i;
        this.searchBar = searchBar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SearchBar.toggleSearch(this.searchBar);
                break;
            default:
                SearchBar.clearText(this.searchBar);
                break;
        }
    }
}
