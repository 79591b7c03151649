package unitdomain

// The same class under the name AssignmentReplyJson imports.
typealias AssignmentReply = domain.AssignmentReply
