package app.courses.testing

import network.RequestCallbacks

/**
 * Callbacks of the surveys' IP-resolve request (DispatchFunction.resolveCountryInfo): the reply or
 * the failure is handed to the country callback.
 */
class SurveyCallback(val kind: Int, val next: CountryCallback) : RequestCallbacks<Any?, Throwable?> {
    override fun onSucceeded(response: Any?) {
        next.countryInfo = response
    }

    override fun onFailed(error: Throwable?) {
        next.error = error
    }
}
