package consumers

import app.login.LoginFragment
import io.reactivex.rxjava3.functions.Consumer

/**
 * Actions on a screen's view events; kind picks which one runs. Kind 17 (the login screen's retry
 * clicks that passed its filter): the error of the failed attempt is cleared before the retry.
 */
class FragmentConsumers(val kind: Int, val target: Any) : Consumer<Any> {
    override fun accept(it: Any) {
        (target as LoginFragment).hideError()
    }
}
