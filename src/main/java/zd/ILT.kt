package zd

// The same class under the name ILTJson imports.
typealias ILT = com.ixnolor.android.core.domain.entities.unit.ILT
