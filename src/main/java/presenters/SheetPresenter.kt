package presenters

// The same class under the name IltUnitFragment imports.
typealias SheetPresenter = app.media.LazyKoinHolder
