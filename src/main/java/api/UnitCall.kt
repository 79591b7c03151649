package api

/** The name some screens import for [app.domain.PairRequest]. */
typealias UnitCall = app.domain.PairRequest
