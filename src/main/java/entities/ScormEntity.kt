package entities

// A SCORM package under the name ScormJson uses.
typealias ScormEntity = zd.Scorm
