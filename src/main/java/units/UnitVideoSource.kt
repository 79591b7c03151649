package units

// The same class under the name UnitVideoJson imports.
typealias UnitVideoSource = model.UnitVideoSource
