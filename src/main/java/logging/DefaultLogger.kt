package logging

// TaggedLogger under the name MultiTypeHolder uses.
typealias DefaultLogger = app.feedback2.TaggedLogger
