/*
 * Feeds ResponseMapper's functions with answers parsed by Moshi or built by hand, then checks the
 * screen results they give. A password reset maps to SUCCESS only when success is true. Domain
 * validation maps to DomainSet or BranchSet when valid and to LoginFailure when not. A list of
 * session registration answers is judged by its first element alone.
 */
package app.mapping

import app.api.ApiFailure
import app.api.DomainStatus
import app.api.DomainValidation
import app.network.OfflineError
import com.ixnolor.android.core.domain.entities.unit.ILTRegistrationErrorType
import com.ixnolor.android.core.domain.usecases.PasswordRecoveryResult
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainInfoJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.ILTRegistrationResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.user.responses.PasswordResetResponseJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import login.result.BranchSet
import login.result.DomainSet
import login.result.GeneralError
import login.result.Idle
import login.result.LoginFailure
import login.result.RegistrationError
import loginresult.RequestError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** How portal answers become screen results: forgot password, the domain and branch steps of sign-in, and registering for a session (iltsession). */
class ResponseMapperTest {
    /**
     * A plain Moshi with no extra adapters parses the JSON into the generated classes.
     */
    private val moshi = Moshi.Builder().build()

    @Test
    fun onlyAnExplicitSuccessResetsThePassword() {
        val reset = moshi.adapter(PasswordResetResponseJson::class.java)
        assertEquals(PasswordRecoveryResult.SUCCESS, ResponseMapper.PASSWORD_RECOVERY.apply(reset.fromJson("""{"success":true}""")!!))
        assertEquals(PasswordRecoveryResult.FAILURE, ResponseMapper.PASSWORD_RECOVERY.apply(reset.fromJson("""{"success":false}""")!!))
        // An empty object leaves success unset, and the mapper treats that the same as false.
        assertEquals(PasswordRecoveryResult.FAILURE, ResponseMapper.PASSWORD_RECOVERY.apply(reset.fromJson("{}")!!))
    }

    @Test
    fun domainCheckBecomesTheSignInStep() {
        val info = DomainInfoJson()
        // Valid input keeps the same DomainInfoJson instance inside the DomainSet, and the branch
        // mapper gives a BranchSet for the same input.
        assertSame(info, (ResponseMapper.DOMAIN_VALIDATION_TO_DOMAIN_SET.apply(DomainValidation(true, info, null, "a.test")) as DomainSet).domainInfo)
        assertTrue(ResponseMapper.DOMAIN_VALIDATION_TO_BRANCH_SET.apply(DomainValidation(true, info, null, "a.test")) is BranchSet)

        // When the check is invalid, an ApiFailure reason becomes a GeneralError carrying its
        // OfflineError, while a DomainStatus reason becomes a RequestError.
        val offline = ResponseMapper.DOMAIN_VALIDATION_TO_DOMAIN_SET.apply(DomainValidation(false, null, ApiFailure(OfflineError), "a.test"))
        assertSame(OfflineError, ((offline as LoginFailure).loginError as GeneralError).throwable)
        val refused = ResponseMapper.DOMAIN_VALIDATION_TO_BRANCH_SET.apply(DomainValidation(false, null, DomainStatus.VALID, "a.test"))
        assertTrue((refused as LoginFailure).loginError is RequestError)
    }

    @Test
    fun sessionRegistrationFailsOnlyWhenTheFirstAnswerSaysSo() {
        // Registration answers arrive as a JSON array, so the adapter is built for a List of
        // ILTRegistrationResponseJson.
        val type = Types.newParameterizedType(List::class.java, ILTRegistrationResponseJson::class.java)
        val answers = moshi.adapter<List<ILTRegistrationResponseJson>>(type)
        fun registration(json: String) = ResponseMapper.ILT_REGISTRATION.apply(answers.fromJson(json)!!)

        // An empty list gives Idle. So does a list whose first answer does not say success false,
        // even when a later answer fails. A failing first answer gives a RegistrationError with
        // its error type, or unknown when it has none.
        assertSame(Idle.INSTANCE, registration("[]"))
        assertSame(Idle.INSTANCE, registration("""[{"event_id":3}, {"success":false}]"""))
        assertEquals(RegistrationError(ILTRegistrationErrorType.session_full),
            registration("""[{"success":false,"error":{"type":"session_full","message":"Full"}}]"""))
        assertEquals(RegistrationError(ILTRegistrationErrorType.unknown), registration("""[{"success":false}]"""))
    }
}
