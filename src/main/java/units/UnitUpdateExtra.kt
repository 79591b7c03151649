package units

// The extra info of a unit update under the name UnitUpdateJson uses.
typealias UnitUpdateExtra = zd.ExtraInfo
