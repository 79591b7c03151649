package events

// SubjectIncrementSupplier under the name CommonUtils uses.
typealias OptionalEventSource = app.rx3.SubjectIncrementSupplier
