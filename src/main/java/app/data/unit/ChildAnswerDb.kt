package app.data.unit

// The same class under the name AppTraceUtils imports.
typealias ChildAnswerDb = app.data.realm.OptionEntity
