package ui.twofactor

import app.device.DeviceUtils
import app.verify.VerifyErrorState
import io.reactivex.rxjava3.functions.Function
import login.result.LoginResult
import verification.CodeInputError
import verification.CodeInputEvent
import verification.CodeInputStatus

/** Functions of the authenticator-code screen. */
object TwoFactorFunctions {
    /** A verify result becomes the form state that DispatchFunction 26 draws: accepted, or the error. */
    @JvmField
    val resultMapper = Function<Any, CodeInputEvent> {
        when (val result = DeviceUtils.mapTwoFactorResult(it as LoginResult)) {
            is VerifyErrorState -> CodeInputError(result.error)
            else -> CodeInputStatus.SUCCESS
        }
    }
}
