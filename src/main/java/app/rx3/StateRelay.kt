package app.rx3

// ViewEventObservable under the name DiscussionListFragment uses.
typealias StateRelay = ui.rxbinding.ViewEventObservable
