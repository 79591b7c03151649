package unitdomain

// The same class under the name AssignmentJson imports.
typealias Assignment = com.ixnolor.android.core.domain.entities.unit.Assignment
