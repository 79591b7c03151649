package app.data.unit

// The same class under the name AppTraceUtils imports.
typealias AnswerDb = app.data.realm.KeyValueEntity
