package entities

// A session instructor under the name ILTSessionJson uses.
typealias ContentReady = domain.Instructor
