package zd

// The same class under the name CraftJson imports.
typealias CraftInfo = com.ixnolor.android.core.domain.entities.unit.CraftInfo
