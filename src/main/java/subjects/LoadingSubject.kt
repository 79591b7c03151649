package subjects

// ViewEventObservable under the name AdminFragment uses.
typealias LoadingSubject = ui.rxbinding.ViewEventObservable
