package units

// The same class under the name UnitVideoJson imports.
typealias UnitVideo = com.ixnolor.android.core.domain.entities.unit.UnitVideo
