package optional

// ResultWrapper under the name MultiTypeHolder uses.
typealias OptionalValue = app.html.ResultWrapper
