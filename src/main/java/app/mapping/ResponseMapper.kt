/*
 * Turns raw network results into the values the app's RxJava pipelines pass on, as one RxJava
 * `Function<Any, Any>` whose integer `type` picks the conversion. Types 0 to 4 and 10 only cast
 * the input and return it. The other types build domain results: password recovery, login and
 * registration outcomes, copied collections, a flattened event list, or an attachment id paired
 * with its response. The companion holds one shared, stateless instance for each of types 0 to 15,
 * plus two aliases. The extensions at the end rename `DomainValidation` fields for the login
 * branches.
 */
package app.mapping

import app.data.ApiResult
import app.html.ResultWrapper
import app.api.ApiFailure
import com.ixnolor.android.core.platform.network.entity.DomainValidation
import com.ixnolor.android.core.domain.entities.unit.ILTRegistrationErrorType
import com.ixnolor.android.core.domain.usecases.PasswordRecoveryResult
import com.ixnolor.android.core.platform.data.entities.generated.attachment.UploadedAttachmentResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.message.recipients.MessageSearchRecipientsJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.ILTRegistrationErrorJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.ILTRegistrationResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitViewedUpdateResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.user.responses.PasswordResetResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.user.responses.TermsAcceptanceResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.user.responses.TermsResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.user.responses.UserEventJson
import com.ixnolor.android.core.platform.data.entities.generated.user.responses.UserEventsResponseJson
import login.result.BranchSet
import login.result.DomainSet
import login.result.GeneralError
import login.result.LoginFailure
import login.result.LoginResult
import login.result.RegistrationError
import login.result.RegistrationResult
import login.result.Idle
import loginresult.RequestError

/**
 * A set of response mapping steps; [type] selects which mapping [apply] performs.
 */
@Suppress("UNCHECKED_CAST")
class ResponseMapper(val type: Int) : io.reactivex.rxjava3.functions.Function<Any, Any> {

	/**
	 * Each branch first casts `value` to the type it expects. Input of the wrong type throws
	 * `ClassCastException`, which an Rx `map` passes downstream as `onError`.
	 */
	override fun apply(value: Any): Any {
		return when (type) {
			0 -> value as List<*>
			1 -> value as ApiResult
			2 -> value as MessageSearchRecipientsJson
			3 -> value as TermsAcceptanceResponseJson
			4 -> value as TermsResponseJson
			5 -> {
				val response = value as PasswordResetResponseJson
				// Only an explicit `true` counts as success, so a null `success` yields `FAILURE`.
				if (response.success == true) PasswordRecoveryResult.SUCCESS else PasswordRecoveryResult.FAILURE
			}
			6 -> {
				val domainValidation = value as DomainValidation
				// A failed request keeps its error in GeneralError; any other invalid domain becomes
				// RequestError. Branch 7 differs only by returning BranchSet on success.
				val result: LoginResult = if (!domainValidation.isValid) {
					// The reason is looked at only for an invalid domain. Only an `ApiFailure`
					// keeps its own error; a null or other reason gives a bare `RequestError`.
					when (val reason = domainValidation.reason) {
						is ApiFailure -> LoginFailure(GeneralError(reason.error))
						else -> LoginFailure(RequestError())
					}
				} else {
					DomainSet(domainValidation.domainInfo)
				}
				result
			}
			7 -> {
				val domainValidation = value as DomainValidation
				val result: LoginResult = if (!domainValidation.isValid) {
					when (val reason = domainValidation.reason) {
						is ApiFailure -> LoginFailure(GeneralError(reason.error))
						else -> LoginFailure(RequestError())
					}
				} else {
					BranchSet(domainValidation.domainInfo)
				}
				result
			}
			8 -> {
				val response = value as UserEventsResponseJson
				(response.entries as List<UserEventJson?>?)?.map { it as UserEventJson }?.toList() ?: emptyList<UserEventJson>()
			}
			9 -> ResultWrapper(value as ApiResult)
			10 -> value as List<*>
			11 -> {
				// The Boolean is checked only by the cast, so `true` and `false` both map to
				// `Unit`.
				value as Boolean
				Unit
			}
			12 -> {
				val registration = (value as List<ILTRegistrationResponseJson>).firstOrNull()
				// Only an explicit `success == false` on the first element counts as failure. An
				// empty list, or a `success` of null or true, gives `Idle`. For example,
				// `[{success=false, _error=null}]` gives `RegistrationError(unknown)`.
				val result: RegistrationResult = if (registration == null || registration.success != false) {
					Idle.INSTANCE
				} else {
					// An `_error` that is not an `ILTRegistrationErrorJson`, or one with a null
					// type, falls back to `unknown`.
					val error = registration._error as? ILTRegistrationErrorJson
					RegistrationError(error?.type ?: ILTRegistrationErrorType.unknown)
				}
				result
			}
			13 -> {
				val unitUpdatesResponse = value as Map<String, UnitUpdateResponseJson>
				// Copies the entries into a new map that keeps the input's iteration order; the
				// update objects themselves are shared, not copied.
				val updates = LinkedHashMap<String, UnitUpdateResponseJson>()
				for ((key, update) in unitUpdatesResponse) {
					updates[key] = update
				}
				updates
			}
			14 -> {
				val unitViewedUpdatesResponse = value as List<UnitViewedUpdateResponseJson>
				// Copies into a new list in the same order; the elements are the same objects as
				// in the input.
				val updates = ArrayList<UnitViewedUpdateResponseJson>()
				for (update in unitViewedUpdatesResponse) {
					updates.add(update)
				}
				updates
			}
			else -> {
				// Handles type 15 and every type outside 0 to 14. The first element of the pair is
				// null when `data` or its `fileId` is missing.
				val response = value as UploadedAttachmentResponseJson
				Pair(response.data?.fileId, response)
			}
		}
	}

	companion object {

		@JvmField
		val IDENTITY_LIST = ResponseMapper(0)

		@JvmField
		val IDENTITY_API_RESULT = ResponseMapper(1)

		@JvmField
		val IDENTITY_RECIPIENTS = ResponseMapper(2)

		@JvmField
		val IDENTITY_TERMS_ACCEPTANCE = ResponseMapper(3)

		@JvmField
		val IDENTITY_TERMS = ResponseMapper(4)

		@JvmField
		val PASSWORD_RECOVERY = ResponseMapper(5)

		@JvmField
		val DOMAIN_VALIDATION_TO_DOMAIN_SET = ResponseMapper(6)

		@JvmField
		val DOMAIN_VALIDATION_TO_BRANCH_SET = ResponseMapper(7)

		@JvmField
		val USER_EVENTS = ResponseMapper(8)

		@JvmField
		val WRAP_API_RESULT = ResponseMapper(9)

		@JvmField
		val IDENTITY_LIST_ALT = ResponseMapper(10)

		@JvmField
		val TO_UNIT = ResponseMapper(11)

		@JvmField
		val ILT_REGISTRATION = ResponseMapper(12)

		@JvmField
		val UNIT_UPDATES = ResponseMapper(13)

		@JvmField
		val UNIT_VIEWED_UPDATES = ResponseMapper(14)

		@JvmField
		val ATTACHMENT_PAIR = ResponseMapper(15)

		// ILT_REGISTRATION under the name the ILT registration (ActionPipeline kind 0) reads.
		@JvmField
		val registrationMapper = ILT_REGISTRATION

		// TO_UNIT under the name MultiStepHandler reads (the Boolean result of a recent-search write).
		@JvmField
		val booleanToUnit = TO_UNIT
	}
}

// The validation's fields under the names the domain and branch mappings read.
private val DomainValidation.isValid: Boolean get() = valid
/**
 * Hands the validation's `cause` to `DomainSet` or `BranchSet` as domain info.
 */
private val DomainValidation.domainInfo get() = cause
