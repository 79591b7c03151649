package unit

// The same class under the name UnitRulesJson imports.
typealias UnitDetailDb = units.UnitDetailDb
