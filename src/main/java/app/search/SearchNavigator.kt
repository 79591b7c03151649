package app.search

import app.rx3.RxStream
import search.item.SearchListItem

/**
 * Opens a search result: courses and shared files through the router (SearchActionHandler kind 5),
 * units once their load has finished (the default kind).
 */
class SearchNavigator(private val viewModel: UnifiedSearchViewModel) {

    fun open(item: SearchListItem) {
        if (SearchActionHandler(viewModel, 5).invoke(item) == true) {
            viewModel.disposables.add((SearchActionHandler(viewModel, 6).invoke(item) as RxStream).subscribeDefault())
        }
    }
}
