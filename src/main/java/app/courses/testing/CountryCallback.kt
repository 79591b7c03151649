package app.courses.testing

/**
 * Keeps the outcome of the resolver's IP-resolve request: the reply (country information) or the
 * error, whichever came last.
 */
class CountryCallback(val kind: Int, val resolver: DispatchFunction) {
    @Volatile var countryInfo: Any? = null
    @Volatile var error: Throwable? = null
}
