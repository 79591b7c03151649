package domain

// ScormExtra under the name UnitDetailsDb uses.
typealias UnitDetails = domain.ScormExtra
