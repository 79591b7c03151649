package app.rx3

// ViewEventObservable (its no-argument form, the loading count) under the name DiscussionListFragment uses.
typealias ErrorRelay = ui.rxbinding.ViewEventObservable
