package units

// A unit update under the name UnitUpdateJson uses.
typealias UnitUpdate = domain.UnitUpdate
