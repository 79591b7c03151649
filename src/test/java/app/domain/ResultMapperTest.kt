/*
 * Checks ResultMapper's two functions on failures. errorWrapper turns a thrown error into an
 * Observable of an invalid DomainValidation. resultUnwrapper returns an ApiResult's data or throws
 * its error.
 */
package app.domain

import app.api.ApiFailure
import app.api.DomainStatus
import app.api.DomainValidation
import app.network.ApiError
import app.network.ApiResult
import app.network.ApiSuccess
import app.network.OfflineError
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

/** How the sign-in screen's domain check and portal results end when a request fails. */
class ResultMapperTest {

    /**
     * Applies errorWrapper to the error and reads the first DomainValidation its Observable emits.
     */
    @Suppress("UNCHECKED_CAST")
    private fun validationOf(error: Throwable) =
        (ResultMapper.errorWrapper.apply(error) as Observable<DomainValidation>).blockingFirst()

    @Test
    fun failedDomainCheckIsInvalidAndKeepsOnlyPortalFailures() {
        val offline = validationOf(OfflineError)
        assertFalse(offline.valid)
        assertSame(OfflineError, (offline.reason as ApiFailure).error)

        // An error other than OfflineError, here a parse failure, leaves the reason at
        // DomainStatus.VALID, although valid stays false.
        val other = validationOf(IllegalStateException("parse"))
        assertFalse(other.valid)
        assertSame(DomainStatus.VALID, other.reason)
    }

    @Test
    fun resultWithoutDataThrowsItsFailure() {
        assertEquals("body", ResultMapper.resultUnwrapper.apply(ApiResult("body", ApiSuccess)))
        val failure = ApiError(404, null, "domaininfo")
        // Null data with ApiError 404 makes the unwrapper throw that same ApiError instance.
        assertSame(failure, assertThrows(ApiError::class.java) { ResultMapper.resultUnwrapper.apply(ApiResult(null, failure)) })
    }
}
