package entities

// An instructor-led session under the name ILTSessionJson uses.
typealias FailureResult = zd.ILTSession
