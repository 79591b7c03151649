package zd

// The same class under the name ILTMultisessionJson imports.
typealias Instructor = domain.Instructor
