package app.verify

import login.result.TwoFactorApiError

/**
 * Outcome of verifying a two-factor code, as DeviceUtils.mapTwoFactorResult maps a login result.
 */
sealed class VerifyResult

/** The code was accepted and the sign-in went through. */
object VerifySucceeded : VerifyResult()

/** The code was not accepted; error tells why. */
data class VerifyErrorState(@JvmField val error: TwoFactorApiError) : VerifyResult()
