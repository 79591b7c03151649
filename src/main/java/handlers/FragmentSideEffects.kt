package handlers

import app.login.LoginFragment
import io.reactivex.rxjava3.functions.Consumer

/**
 * Side effects of a screen's view events; kind picks which one runs. Kind 14 (the login screen's
 * secondary, single sign-on, login): the keyboard goes before the sign-on page opens over the form.
 */
class FragmentSideEffects(val kind: Int, val target: Any) : Consumer<Any> {
    override fun accept(it: Any) {
        (target as LoginFragment).hideKeyboard()
    }
}
