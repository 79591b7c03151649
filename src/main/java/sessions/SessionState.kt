package sessions

// The same class under the name IltUnitFragment imports.
typealias SessionState = app.state.UiState
