package zd

// The same class under the name ExtraParamsJson imports.
typealias ExtraParams = com.ixnolor.android.core.domain.entities.unit.ExtraParams
