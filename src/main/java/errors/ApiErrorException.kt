package errors

// The same class under the name ResponseMapper imports.
typealias ApiErrorException = app.network2.ApiErrorException
