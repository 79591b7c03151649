package app.network

import com.ixnolor.android.core.platform.data.entities.generated.server.ApiErrorJson
import com.ixnolor.android.core.platform.data.entities.generated.twofactor.TwoFactorAuthChallengeJson

/**
 * How a portal request ended. ApiSuccess is the state of a request that succeeded; every
 * other state is a failure, and each is a Throwable so that it can travel as a stream error.
 */
sealed class ApiResponseState : Exception {
    constructor() : super()
    constructor(cause: Throwable?) : super(cause)
}

/** The request succeeded; its body is in ApiResult.data. */
object ApiSuccess : ApiResponseState()

/** The portal answered with an HTTP error; error is its parsed error body. */
class ApiError(
    @JvmField val statusCode: Int,
    @JvmField val error: ApiErrorJson?,
    @JvmField val url: String?,
) : ApiResponseState()

/** The connection failed with an I/O error. */
class ConnectionLostException(cause: Throwable?) : ApiResponseState(cause)

/** The host could not be resolved while the device has no connection. */
object OfflineError : ApiResponseState()

/** The request or the read timed out, or no data came back. */
class TimeoutError : ApiResponseState()

/** The portal is not available. */
class ServerUnavailableError : ApiResponseState()

/** The portal is down for maintenance. */
object MaintenanceError : ApiResponseState()

/** The secure connection could not be set up. */
object SslError2 : ApiResponseState()

/** The response could not be read. */
object ParseFailure : ApiResponseState()

/** The request failed for a reason not told apart. */
object UnknownFailure : ApiResponseState()

/** The session ended and the user must sign in again. */
object SessionExpired : ApiResponseState()

/** The portal refused the request's credentials (HTTP 401). */
object Unauthorized : ApiResponseState()

/** The portal asks for a second factor before it answers. */
class TwoFactorRequired(@JvmField val challenge: TwoFactorAuthChallengeJson) : ApiResponseState()

/** A response body, if any, with the state the request ended in. */
class ApiResult(@JvmField val data: Any?, @JvmField val state: ApiResponseState)
