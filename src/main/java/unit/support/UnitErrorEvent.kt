package unit.support

/** The name some screens import for [unit.support.WrappedUnitException]. */
typealias UnitErrorEvent = unit.support.WrappedUnitException
