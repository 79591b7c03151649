package app.domain.unit

// The same class under the name AppTraceUtils imports.
typealias ChildAnswer = com.ixnolor.android.core.domain.entities.unit.ChildAnswer
