package zd

// The same class under the name ILTJson imports.
typealias InstructorReply = domain.InstructorReply
