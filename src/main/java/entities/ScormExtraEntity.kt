package entities

// The SCORM extra data under the name ScormJson uses.
typealias ScormExtraEntity = domain.ScormExtra
